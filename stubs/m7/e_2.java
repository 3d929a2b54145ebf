// Stand-in for Google Mobile Ads' AdLoader and AdLoader.Builder (m7.e_2, m7.e_2.a_2; an ad service, not rebuilt
// here). The app registers its listeners on the builder's internal u7.g0_2 (field b), builds with a() and loads
// with a(AdRequest). No network: the load answers on the main looper with a plain native ad (gms.internal.ads.oz)
// to the registered native-ad listener.
package m7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.oz;

import u7.g0_2;

public final class e_2 {
    public final Context context;
    public final g0_2 builder;

    e_2(Context context, g0_2 builder) {
        this.context = context;
        this.builder = builder;
    }

    /** loadAd(AdRequest). */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.nativeAdListener != null) {
                    builder.nativeAdListener.deliver(new oz(builder.adUnitId));
                }
            }
        });
    }

    /** AdLoader.Builder(Context, adUnitId). */
    public static final class a_2 {
        public final Context context;
        public final g0_2 b;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.b = new g0_2(adUnitId);
        }

        /** build() */
        public e_2 a() {
            return new e_2(context, b);
        }
    }
}
