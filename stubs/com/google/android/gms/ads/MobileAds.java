// Stand-in for Google Mobile Ads' MobileAds (an ad service, not rebuilt here), called by AppClass.
// initialize(Context) starts the SDK and its mediation adapters; the stand-in serves its ads without any of that,
// so there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
