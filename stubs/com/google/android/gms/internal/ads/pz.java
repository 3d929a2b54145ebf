// Stand-in for Google Mobile Ads' internal wrapper of an OnNativeAdLoadedListener (gms.internal.ads.pz; an ad
// service, not rebuilt here; the app calls it under its build's obfuscated names): the loader hands it each loaded
// native ad.
package com.google.android.gms.internal.ads;

public final class pz {
    public final b8.b_2.c_2 listener;

    public pz(b8.b_2.c_2 listener) {
        this.listener = listener;
    }

    public void deliver(oz nativeAd) {
        listener.a(nativeAd);
    }
}
