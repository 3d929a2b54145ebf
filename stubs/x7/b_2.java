// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (x7.b_2; an ad service, not rebuilt here; the app
// calls it under its build's obfuscated names): m(ad) = onAdLoaded with the x7.a_2 InterstitialAd, l(LoadAdError)
// = onAdFailedToLoad.
package x7;

public abstract class b_2 {
    public void m(Object ad) {
    }

    public void l(m7.k_2 loadAdError) {
    }
}
