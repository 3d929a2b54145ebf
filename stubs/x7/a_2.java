// Stand-in for Google Mobile Ads' InterstitialAd (x7.a_2; an ad service, not rebuilt here), under the obfuscated
// names the app calls: static b = load, c = setFullScreenContentCallback, e = show. No network: a load answers on
// the main looper with a plain ad; show reports shown, then dismissed (each posted on the main looper); an ad
// shows once, a second show fails to show. Test hook: loadDelayMillis makes a load answer that much later (a slow
// network), default 0.
package x7;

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
    /** Test hook: how long a load takes to answer (0: at once, on the next main-looper turn). */
    public static long loadDelayMillis;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** load(Context, adUnitId, AdRequest, InterstitialAdLoadCallback) */
    public static void b(Context context, String adUnitId, f_2 request, x7.b_2 loadCallback) {
        final a_2 ad = new a_2(adUnitId);
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadCallback.m(ad), loadDelayMillis);
    }

    /** setFullScreenContentCallback */
    public void c(b_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    /** show(Activity) */
    public void e(Activity activity) {
        FullScreenShow.report(() -> callback, shown);
        shown = true;
    }
}
