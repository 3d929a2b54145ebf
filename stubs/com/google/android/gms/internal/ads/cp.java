// Stand-in for Google Mobile Ads' internal media content (gms.internal.ads.cp; an ad service, not rebuilt here):
// f() gives the video controller of the media, null here since the stand-in's ads have no video.
package com.google.android.gms.internal.ads;

public final class cp {
    public Object videoController;

    public Object f() {
        return videoController;
    }
}
