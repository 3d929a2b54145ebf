/*
 * Reacts to a shown interstitial through static state shared with InterstitialManager and AdFlags.
 * interstitialAd holds the loaded ad, and callback is the caller waiting for the ad to end.
 * canLoad gates new requests, and interstitialShowing tracks display. A dismissal and a failure to
 * show both clear the ad and the flag, complete the waiting callback, then try to preload a
 * replacement.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.R;

import app.billing.AdPrefs;
import app.component.LanguageUtils;

/**
 * Handles ad lifecycle callbacks for full-screen interstitial ads.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    /**
     * Attached to interstitial ads by showAdOrFallback. The AdFlags.interstitialShowing flag it sets
     * stays true from the show until a dismissal or a failure to show clears it.
     */
    public final AdPrefs sharedPref;
    public final Activity activity;

    /**
     * @param sharedPref Used to check whether ads are allowed.
     * @param activity  Used for loading the next interstitial ad.
     */
    public InterstitialFullScreenCallback(Activity activity, AdPrefs sharedPref) {
        this.sharedPref = sharedPref;
        this.activity = activity;
    }

    /**
     * Called when the ad is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        AdFlags.interstitialShowing = false;
        // Must be null for loadNextInterstitial's check to pass, so it is cleared before the
        // preload below.
        InterstitialManager.interstitialAd = null;

        // The callback runs before the next preload starts, so callers resume without waiting on
        // the load.
        if (InterstitialManager.callback != null) {
            InterstitialManager.callback.onComplete();
        }
        // The activity this callback was built with serves as the load context.
        loadNextInterstitial(activity);
    }

    /**
     * Called when an error occurs while showing the ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same cleanup as a dismissal, so a failed show still completes a waiting callback.
        InterstitialManager.interstitialAd = null;
        AdFlags.interstitialShowing = false;

        if (InterstitialManager.callback != null) {
            InterstitialManager.callback.onComplete();
        }
        loadNextInterstitial(activity);
    }

    /**
     * Called when the ad is shown on screen.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // The ad is dropped as soon as it appears, so it shows at most once; later show calls
        // complete the callback until a new ad loads.
        AdFlags.interstitialShowing = true;

        InterstitialManager.interstitialAd = null;
    }

    /**
     * Logic for preloading the next interstitial ad.
     */
    private void loadNextInterstitial(Context context) {
        // Uses the same preconditions as InterstitialManager.loadInterstitial. canLoad is cleared
        // before the request, and InterstitialLoadCallback resets it.
        try {
            // Ad removal, no network, an ad still held or a request already in flight each skip
            // the load without notice, and any exception thrown in this block is swallowed.
            if (!AdPrefs.isAdRemoved() && LanguageUtils.isNetworkAvailable(context)
                    && InterstitialManager.interstitialAd == null && InterstitialManager.canLoad) {
                InterstitialManager.canLoad = false;
                // The ad unit id comes from the interstitial_app_main string resource.
                String adID = context.getString(R.string.interstitial_app_main);
                AdRequest.Builder builder = new AdRequest.Builder();
                // A request with default settings; its result goes to a new
                // InterstitialLoadCallback.
                InterstitialAd.load(context, adID, new AdRequest(builder), new InterstitialLoadCallback());
            }
        } catch (Exception ignored) {
        }
    }
}
