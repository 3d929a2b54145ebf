/*
 * Holds only the activity given at construction. Each click calls handleBack on it, so every rule
 * about leaving the screen lives in the activity.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.PrivacyPolicyActivity;

/**
 * The back button on the privacy policy screen delegates to the activity's handleBack. The clicked
 * view is not used.
 */
public final class PrivacyPolicyBackClickListener implements View.OnClickListener {
    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyBackClickListener(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleBack();
    }
}
