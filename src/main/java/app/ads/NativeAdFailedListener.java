/*
 * AdListener that NativeAdLoader.loadNativeAd registers for each request; on a load failure it
 * lets the loader request again, and empties and hides the container that was to hold the ad.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailedListener extends AdListener {

    public final NativeAdLoader loader;
    public final FrameLayout layout;

    public NativeAdFailedListener(NativeAdLoader loader, FrameLayout layout) {
        this.loader = loader;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Allow retry later
        loader.canLoad = true;

        // Clear container and hide it if ad failed
        layout.removeAllViews();
        layout.setVisibility(View.GONE);
    }
}
