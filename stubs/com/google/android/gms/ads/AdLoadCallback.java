// Stand-in for Google Mobile Ads' AdLoadCallback (an ad service, not rebuilt here): the load callback of the
// full-screen ad formats.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
