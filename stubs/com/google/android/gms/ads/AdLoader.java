// Stand-in for Google Mobile Ads' AdLoader and AdLoader.Builder (an ad service, not rebuilt here). The app
// registers its listeners on the builder's internal u7.g0_2 (field b), builds and loads. No network: the load
// answers on the main looper with a plain native ad (gms.internal.ads.oz) to the registered native-ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.oz;

import u7.g0_2;

public final class AdLoader {
    public final Context context;
    public final g0_2 builder;

    AdLoader(Context context, g0_2 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored, and the failure listeners never fire here.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.nativeAdListener != null) {
                    builder.nativeAdListener.deliver(new oz(builder.adUnitId));
                }
            }
        });
    }

    public static final class Builder {
        public final Context context;
        public final g0_2 b;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.b = new g0_2(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(context, b);
        }
    }
}
