package app.ads;

/**
 * Handles preload results and clears the in-flight guard either way, so a failed load can be
 * retried at once.
 */
public final class InterstitialLoadCallback extends x7.b_2 {
    /**
     * Callback when ad is successfully loaded in advance.
     */
    @Override
    public void m(Object ad) {
        InterstitialManager.canLoad = true;
        InterstitialManager.interstitialAd = (x7.a_2) ad;
    }

    /**
     * Callback when ad fails to load.
     */
    @Override
    public void l(m7.k_2 adError) {
        InterstitialManager.canLoad = true;
        InterstitialManager.interstitialAd = null;
    }
}
