// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt here). No network: a load answers on
// the main looper with a plain ad; show reports shown, then dismissed (each posted on the main looper); an ad
// shows once, a second show fails to show. Test hook: loadDelayMillis makes a load answer that much later (a slow
// network), default 0.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.FullScreenShow;

public final class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;
    public boolean shown;
    /** Test hook: how long a load takes to answer (0: at once, on the next main-looper turn). */
    public static long loadDelayMillis;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        final InterstitialAd ad = new InterstitialAd(adUnitId);
        // Always answers with an ad; the library's loads can fail through onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadCallback.onAdLoaded(ad), loadDelayMillis);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        // Dismissed follows shown with no user action, while the library reports dismissed only
        // when the ad is closed.
        FullScreenShow.report(() -> callback, shown);
        shown = true;
    }
}
