/*
 * Click handler for the saved-status viewer that passes the click to the activity's onBackPressed,
 * the same path the system back action takes.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.SavedStatusShowActivity;

public final class SavedBackClickListener implements View.OnClickListener {
    public final SavedStatusShowActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public SavedBackClickListener(SavedStatusShowActivity activity) {
        this.activity = activity;
    }
}
