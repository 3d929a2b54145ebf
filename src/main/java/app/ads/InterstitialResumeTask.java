/*
 * Runnable that settles a pending interstitial request. When ad removal is on and no ad is held,
 * it completes the waiting InterstitialManager.callback straight away. Otherwise it hands the
 * request to showOrSkip with the stored shouldShowAd.
 */
package app.ads;

import android.app.Activity;

import app.billing.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

final public class InterstitialResumeTask implements Runnable {

    public final AdPrefs sharedPref;
    public final Activity activity;
    public final boolean shouldShowAd;

    public InterstitialResumeTask(AdPrefs sharedPref, Activity activity, boolean shouldShowAd) {
        this.sharedPref = sharedPref;
        this.activity = activity;
        this.shouldShowAd = shouldShowAd;
    }

    @Override
    public void run() {
        boolean showAd = shouldShowAd;
        AdPrefs sharedPref = this.sharedPref;
        // These null checks run outside the try block, so a null field throws out of run instead
        // of being swallowed.
        Intrinsics.checkNotNullParameter(sharedPref, "$sharedPref");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // Any exception from the callback or showOrSkip is caught and dropped.
        try {
            // With ad removal on and no ad held, the callback completes directly. Otherwise
            // showOrSkip decides.
            if (AdPrefs.isAdRemoved() && InterstitialManager.interstitialAd == null) {
                AdCompletionCallback callback = InterstitialManager.callback;
                if (callback != null) {
                    callback.onComplete();
                }
            } else {
                // showOrSkip also completes at once when ad removal is on, so this path never
                // waits for an ad.
                InterstitialManager.showOrSkip(sharedPref, activity, showAd);
            }
        } catch (Exception ignored) {
        }
    }
}
