// Stand-in for Google Mobile Ads' internal logger (gms.internal.ads.o60; an ad service, not rebuilt here): e =
// error, h = warning, both with a Throwable.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class o60 {
    private static final String TAG = "Ads";

    private o60() {
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void h(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
