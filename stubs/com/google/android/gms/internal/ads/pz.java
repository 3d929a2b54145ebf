// Stand-in for Google Mobile Ads' internal wrapper of an OnNativeAdLoadedListener (gms.internal.ads.pz; an ad
// service, not rebuilt here; the app calls it under the library's internal names): the loader hands it each loaded
// native ad.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class pz {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public pz(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void deliver(oz nativeAd) {
        listener.onNativeAdLoaded(nativeAd);
    }
}
