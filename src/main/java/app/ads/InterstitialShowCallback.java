package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;

import app.billing.AdPrefs;

public final class InterstitialShowCallback extends x7.b_2 {

    public final Activity activity;
    public final AdPrefs sharedPref;

    public InterstitialShowCallback(Activity activity, AdPrefs sharedPref) {
        this.activity = activity;
        this.sharedPref = sharedPref;
    }
    /**
     * Callback when the ad loads successfully.
     */
    @Override
    public void m(Object ad) {
        x7.a_2 interstitial = (x7.a_2) ad;
        InterstitialManager.canLoad = true;
        // Stored before showOrSkip so that call finds the ad and shows it immediately.
        InterstitialManager.interstitialAd = interstitial;

        // Show the ad immediately if requested
        InterstitialManager.showOrSkip(sharedPref, activity, true);
    }

    /**
     * Callback when the ad fails to load.
     */
    @Override
    public void l(m7.k_2 adError) {
        InterstitialManager.canLoad = true;
        AdFlags.interstitialShowing = false;
        // On failure only a pending request is completed. Clearing timeoutPosted and removing
        // resetTask stops the callback from firing a second time.
        if (InterstitialManager.timeoutPosted) {
            try {
                Handler h = InterstitialManager.timeoutHandler;
                if (h != null) {
                    InterstitialManager.timeoutPosted = false;
                    h.removeCallbacks(InterstitialManager.resetTask);
                }
            } catch (Exception e) {
            }
            AdCompletionCallback callback = InterstitialManager.callback;
            if (callback != null) {
                callback.onComplete();
            }
        }
    }
}
