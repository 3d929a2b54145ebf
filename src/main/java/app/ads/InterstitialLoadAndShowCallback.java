/*
 * Load callback for an interstitial meant to appear as soon as it arrives. A loaded ad is stored
 * in InterstitialManager and shown through showOrSkip. A failure reopens loading and clears the
 * showing flag. Only if a timeout is still posted does it also cancel that timeout and complete
 * the waiting callback.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;

import app.billing.AdPrefs;

public final class InterstitialLoadAndShowCallback extends InterstitialAdLoadCallback {

    public final Activity activity;
    public final AdPrefs sharedPref;

    public InterstitialLoadAndShowCallback(Activity activity, AdPrefs sharedPref) {
        this.activity = activity;
        this.sharedPref = sharedPref;
    }
    /**
     * Callback when the ad loads successfully.
     */
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // canLoad is reopened on both outcomes, so another request can start.
        InterstitialManager.canLoad = true;
        // Stored before showOrSkip so that call finds the ad and shows it immediately.
        InterstitialManager.interstitialAd = ad;

        // Show the ad immediately if requested
        InterstitialManager.showOrSkip(sharedPref, activity, true);
    }

    /**
     * Callback when the ad fails to load.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        InterstitialManager.canLoad = true;
        AdFlags.interstitialShowing = false;
        // On failure only a pending request is completed. Clearing timeoutPosted and removing
        // resetTask stops the callback from firing a second time.
        if (InterstitialManager.timeoutPosted) {
            try {
                // Read once into a local. If it is null, timeoutPosted stays true, but the
                // callback below is still completed.
                Handler h = InterstitialManager.timeoutHandler;
                if (h != null) {
                    InterstitialManager.timeoutPosted = false;
                    h.removeCallbacks(InterstitialManager.resetTask);
                }
            } catch (Exception e) {
            }
            // Read after the timeout is cancelled; when it is null, nothing is notified.
            AdCompletionCallback callback = InterstitialManager.callback;
            if (callback != null) {
                callback.onComplete();
            }
        }
    }
}
