/*
 * Click handler that closes the main status screen, first dismissing its alert dialog if that
 * dialog is still showing.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

import checks.NullChecks;

public final class MainStatusCloseListener implements View.OnClickListener {
    public final MainStatusActivity activity;

    public MainStatusCloseListener(MainStatusActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        MainStatusActivity activity = this.activity;
        NullChecks.checkNotNullParameter("this$0", activity);
        // Any exception is swallowed; if the dialog check throws, finish is skipped as well.
        try {
            if (activity.getAlertDialog().isShowing()) {
                activity.getAlertDialog().dismiss();
            }
            activity.finish();
        } catch (Exception ex) {
        }
    }
}
