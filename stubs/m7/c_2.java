// Stand-in for Google Mobile Ads' AdListener (m7.c_2; an ad service, not rebuilt here; the app calls it under its
// build's obfuscated names). The app overrides only b(LoadAdError) = onAdFailedToLoad.
package m7;

public abstract class c_2 {
    public void b(k_2 loadAdError) {
    }
}
