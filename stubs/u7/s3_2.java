// Stand-in for Google Mobile Ads' internal VideoOptions parcel (u7.s3_2; an ad service, not rebuilt here),
// wrapping m7.s_2 for the native-ad options.
package u7;

import m7.s_2;

public final class s3_2 {
    public final boolean startMuted;

    public s3_2(s_2 videoOptions) {
        this.startMuted = videoOptions.startMuted;
    }
}
