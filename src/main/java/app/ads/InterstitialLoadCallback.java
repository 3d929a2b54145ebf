package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Handles preload results and clears the in-flight guard either way, so a failed load can be
 * retried at once.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Callback when ad is successfully loaded in advance.
     */
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialManager.canLoad = true;
        InterstitialManager.interstitialAd = ad;
    }

    /**
     * Callback when ad fails to load.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        InterstitialManager.canLoad = true;
        InterstitialManager.interstitialAd = null;
    }
}
