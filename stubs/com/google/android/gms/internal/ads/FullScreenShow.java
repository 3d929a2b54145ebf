// Part of the Google Mobile Ads stand-in (an ad service, not rebuilt here): how a full-screen ad's show is
// reported to its FullScreenContentCallback, shared by the InterstitialAd and AppOpenAd stand-ins. A first show
// reports shown, then dismissed; a second show fails to show. Each is posted on the main looper and goes to the
// callback set at that time.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.function.Supplier;

public final class FullScreenShow {

    private FullScreenShow() {
    }

    public static void report(Supplier<FullScreenContentCallback> callback, boolean alreadyShown) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (alreadyShown) {
            handler.post(() -> {
                if (callback.get() != null) {
                    callback.get().onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        handler.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdShowedFullScreenContent();
            }
        });
        handler.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdDismissedFullScreenContent();
            }
        });
    }
}
