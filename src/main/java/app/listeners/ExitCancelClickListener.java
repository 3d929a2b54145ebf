/*
 * Handles the cancel button of the main activity's exit dialog. When an interstitial is loaded and
 * exit ads are enabled, the dialog stays open while the ad shows, and ExitDialogDismissCallback
 * closes it once the ad completes. In every other case the dialog is dismissed straight away. The
 * ad path and the direct path are exclusive, so the dialog is never dismissed twice by one click.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

import app.ads.InterstitialManager;
import checks.NullChecks;

/**
 * Shows an interstitial when one is loaded and AdFlags.exitInterstitialEnabled is set; otherwise only
 * closes the alert dialog.
 */
public final class ExitCancelClickListener implements View.OnClickListener {
    public final MainStatusActivity activity;


    public ExitCancelClickListener(MainStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainStatusActivity mainStatusActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", mainStatusActivity);
        if (InterstitialManager.interstitialAd != null) {
            if (AdFlags.exitInterstitialEnabled) {
                // The shared prefs and the activity go to showInterstitial. The dialog is closed
                // only later, by the callback's onComplete.
                InterstitialManager.showInterstitial(
                        mainStatusActivity.getSharedPrefs(), mainStatusActivity,
                        new ExitDialogDismissCallback(mainStatusActivity));
            } else {
                // Both non-ad paths dismiss only a showing dialog and otherwise do nothing.
                if (!mainStatusActivity.getAlertDialog().isShowing()) {
                    return;
                }

                mainStatusActivity.getAlertDialog().dismiss();
            }
        } else {
            if (!mainStatusActivity.getAlertDialog().isShowing()) {
                return;
            }

            mainStatusActivity.getAlertDialog().dismiss();
        }

    }

}
