// Stand-in for Google Mobile Ads' AppOpenAdLoadCallback (o7.b_2; an ad service, not rebuilt here; the app calls it
// under its build's obfuscated names), as AppOpenManager uses it: m(ad) = onAdLoaded with the o7.a_2 AppOpenAd,
// l(LoadAdError) = onAdFailedToLoad.
package o7;

public abstract class b_2 {
    public void m(Object ad) {
    }

    public void l(m7.k_2 loadAdError) {
    }
}
