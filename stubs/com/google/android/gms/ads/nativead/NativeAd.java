// Stand-in for Google Mobile Ads' NativeAd (an ad service, not rebuilt here), with its Image and
// OnNativeAdLoadedListener. The app reads an icon's drawable from the image's field b.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import u7.z2_2;

public abstract class NativeAd {
    public abstract void destroy();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Image getIcon();

    public abstract z2_2 getMediaContent();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    /** b is its drawable. */
    public static class Image {
        public final Drawable b;

        public Image(Drawable b) {
            this.b = b;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
