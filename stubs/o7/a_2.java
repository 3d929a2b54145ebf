// Stand-in for Google Mobile Ads' AppOpenAd (o7.a_2; an ad service, not rebuilt here; the app calls it under its
// build's obfuscated names): c = setFullScreenContentCallback, d = show, and (for AppOpenManager) static b = load
// with o7.b_2 = AppOpenAdLoadCallback. No network: a load answers on the main looper with a plain ad; show reports
// shown, then dismissed (each posted); an ad shows once, a second show fails to show.
package o7;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d8.FullScreenShow;
import d8.b_2;
import m7.f_2;

public final class a_2 {
    public final String adUnitId;
    public b_2 callback;
    public boolean shown;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load(Context, adUnitId, AdRequest, AppOpenAdLoadCallback) */
    public static void b(Context context, String adUnitId, f_2 request, o7.b_2 loadCallback) {
        final a_2 ad = new a_2(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.m(ad));
    }

    /** setFullScreenContentCallback */
    public void c(b_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    /** show(Activity) */
    public void d(Activity activity) {
        FullScreenShow.report(() -> callback, shown);
        shown = true;
    }
}
