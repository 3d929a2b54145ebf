// Stand-in for Google Mobile Ads' internal native-ad implementation (gms.internal.ads.oz; an ad service, not
// rebuilt here): the plain native ad the stand-in AdLoader answers with. It has a headline and a call to action
// and no other assets, so the layouts hide the optional views; its media has no video.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

import u7.z2_2;

public final class oz extends NativeAd {
    public final String adUnitId;
    public boolean destroyed;
    private final z2_2 mediaContent = new z2_2(new cp(), new VideoController());

    public oz(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    /**
     * Answers fixed texts and nulls for any ad unit, where the library's native ad answers the
     * assets the server sent.
     */
    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        return "Test Ad";
    }

    @Override
    public NativeAd.Image getIcon() {
        return null;
    }

    @Override
    public z2_2 getMediaContent() {
        return mediaContent;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }
}
