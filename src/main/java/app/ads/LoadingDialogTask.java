/*
 * Runs after the delay that InterstitialManager.showAdOrFallback posts on the main looper. It
 * closes the loading dialog, then shows the stored interstitial or, when that is not possible,
 * completes InterstitialManager.callback.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import kotlin.jvm.internal.Intrinsics;

final public class LoadingDialogTask implements Runnable {

    public final LoadingDialog dialog;
    public final Activity activity;

    public LoadingDialogTask(LoadingDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingDialog dialog = this.dialog;
        // checkNotNullParameter throws NullPointerException if either captured value is null.
        Intrinsics.checkNotNullParameter(dialog, "$adLoadingDialog");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The dismissal has its own try, so a failure there still leaves the show attempt below to
        // run.
        try {
            dialog.dismiss(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            InterstitialAd interstitialAd = InterstitialManager.interstitialAd;
            // Checked at run time because the ad or AdFlags may have changed during the
            // delay. Any failure to show still completes the callback.
            if (interstitialAd != null && !AdFlags.appOpenAdShowing && !AdFlags.interstitialShowing) {
                interstitialAd.show(activity);
            } else {
                AdCompletionCallback callback = InterstitialManager.callback;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        } catch (Exception ignored) {
            // If show throws, the stored callback still completes so the caller is not left
            // waiting.
            AdCompletionCallback callback = InterstitialManager.callback;
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

}
