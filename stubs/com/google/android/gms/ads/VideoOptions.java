// Stand-in for Google Mobile Ads' VideoOptions (an ad service, not rebuilt here), built from its Builder whose
// internal field a is startMuted.
package com.google.android.gms.ads;

public final class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.a;
    }

    public static final class Builder {
        /** startMuted */
        public boolean a = true;
    }
}
