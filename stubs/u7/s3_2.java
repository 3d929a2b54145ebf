// Stand-in for Google Mobile Ads' internal VideoOptions parcel (u7.s3_2; an ad service, not rebuilt here),
// wrapping VideoOptions for the native-ad options.
package u7;

import com.google.android.gms.ads.VideoOptions;

public final class s3_2 {
    public final boolean startMuted;

    public s3_2(VideoOptions videoOptions) {
        this.startMuted = videoOptions.startMuted;
    }
}
