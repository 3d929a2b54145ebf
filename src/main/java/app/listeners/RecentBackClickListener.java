/*
 * Click handler for the recent-status viewer that passes the click to the activity's
 * onBackPressed, the same path the system back action takes.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.RecentStatusShowActivity;

public final class RecentBackClickListener implements View.OnClickListener {
    public final RecentStatusShowActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public RecentBackClickListener(RecentStatusShowActivity activity) {
        this.activity = activity;
    }
}
