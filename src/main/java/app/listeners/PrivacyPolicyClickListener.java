/*
 * Click handler on the settings screen that starts PrivacyPolicyActivity. The stored
 * SettingActivity serves as both the Intent's context and the activity that launches it, and
 * nothing is returned.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.PrivacyPolicyActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PrivacyPolicyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.activity;
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
    }
}
