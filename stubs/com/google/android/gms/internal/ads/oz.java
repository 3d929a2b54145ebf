// Stand-in for Google Mobile Ads' internal native-ad implementation (gms.internal.ads.oz; an ad service, not
// rebuilt here): the plain native ad the stand-in AdLoader answers with. It has a headline and a call to action
// and no other assets, so the layouts hide the optional views; its media has no video.
package com.google.android.gms.internal.ads;

import m7.r;

import u7.z2_2;

public final class oz extends b8.b_2 {
    public final String adUnitId;
    public boolean destroyed;
    private final z2_2 mediaContent = new z2_2(new cp(), new r());

    public oz(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return "Open";
    }

    @Override
    public String e() {
        return "Test Ad";
    }

    @Override
    public b8.b_2.a_2 f() {
        return null;
    }

    @Override
    public z2_2 g() {
        return mediaContent;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public Double j() {
        return null;
    }

    @Override
    public String k() {
        return null;
    }
}
