/*
 * Closes the main activity's exit dialog after an interstitial finishes. It completes the path
 * that ExitCancelClickListener starts when it shows an ad instead of dismissing the dialog
 * directly.
 */
package app.listeners;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

import app.ads.AdCompletionCallback;

/**
 * Runs when an ad completes and closes the main activity's alert dialog.
 */
public final class ExitDialogDismissCallback implements AdCompletionCallback {
    public final MainStatusActivity activity;

    public ExitDialogDismissCallback(MainStatusActivity mainStatusActivity) {
        this.activity = mainStatusActivity;
    }

    @Override
    public final void onComplete() {
        MainStatusActivity mainStatusActivity = this.activity;
        // Kotlin's checkNotNullParameter throws when the activity is null, so a missing activity
        // fails here rather than inside getAlertDialog.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainStatusActivity, "this$0");
        // The dialog is dismissed only while it is showing. Otherwise the call does nothing.
        if (mainStatusActivity.getAlertDialog().isShowing()) {
            mainStatusActivity.getAlertDialog().dismiss();
        }
    }
}
