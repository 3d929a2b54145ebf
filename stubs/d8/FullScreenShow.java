// Part of the Google Mobile Ads stand-in (an ad service, not rebuilt here): how a full-screen ad's show is
// reported to its FullScreenContentCallback (d8.b_2), shared by the interstitial (x7.a_2) and app-open (o7.a_2)
// stand-ins. A first show reports shown, then dismissed; a second show fails to show. Each is posted on the main
// looper and goes to the callback set at that time.
package d8;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public final class FullScreenShow {

    private FullScreenShow() {
    }

    public static void report(Supplier<b_2> callback, boolean alreadyShown) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (alreadyShown) {
            handler.post(() -> {
                if (callback.get() != null) {
                    callback.get().b(new m7.a_2(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        handler.post(() -> {
            if (callback.get() != null) {
                callback.get().c();
            }
        });
        handler.post(() -> {
            if (callback.get() != null) {
                callback.get().a();
            }
        });
    }
}
