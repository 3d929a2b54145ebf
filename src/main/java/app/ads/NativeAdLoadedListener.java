/*
 * Receives the native ad from a request started by NativeAdLoader.loadNativeAd. It caches the ad
 * on the loader in place of any earlier one and puts a freshly populated NativeAdView into the
 * container.
 */
package app.ads;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telvonor.status.downloadvideo.sr.R;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;
    public final boolean useMedia;
    public final boolean isFixSize;
    public final FrameLayout container;

    public NativeAdLoadedListener(NativeAdLoader loader, boolean isFixSize, FrameLayout container) {
        this.loader = loader;
        this.useMedia = true;
        this.isFixSize = isFixSize;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Release previous ad if exists
        NativeAd previousAd = loader.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        // Stored on the loader so later loadNativeAd calls reuse it without a new request; canLoad
        // reopens for future loads.
        loader.nativeAd = nativeAd;
        loader.canLoad = true;

        LayoutInflater inflater = loader.inflater;
        NativeAdView adView;
        if (useMedia) {
            // isFixSize picks the fixed-size layout, otherwise the small media layout is used;
            // both are filled through populateAdView.
            int layoutId = isFixSize ? R.layout.native_ads_fix_size : R.layout.small_native_media_layout;
            adView = (NativeAdView) inflater.inflate(layoutId, null);
            NativeAdLoader.populateAdView(loader.nativeAd, adView);
        } else {
            adView = (NativeAdView) inflater.inflate(R.layout.small_native, null);
            NativeAdLoader.populateSmallAdView(loader.nativeAd, adView);
        }

        // Old content is replaced; the container's visibility is left as it is.
        container.removeAllViews();
        container.addView(adView);
    }
}
