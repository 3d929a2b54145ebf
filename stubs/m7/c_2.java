// Stand-in for Google Mobile Ads' AdListener (m7.c_2; not served on Maven Central). The app
// overrides only b(LoadAdError) = onAdFailedToLoad.
package m7;

public abstract class c_2 {
    public void b(k_2 loadAdError) {
    }
}
