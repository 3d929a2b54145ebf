// Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt here). The app overrides only
// onAdFailedToLoad.
package com.google.android.gms.ads;

/**
 * Library's other callbacks absent.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
