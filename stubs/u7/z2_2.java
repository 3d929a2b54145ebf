// Stand-in for Google Mobile Ads' internal MediaContent (u7.z2_2; an ad service, not rebuilt here; the app calls
// it under the library's internal names): a = the media content's internal side (gms.internal.ads.cp), b = its
// VideoController.
package u7;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.internal.ads.cp;

public final class z2_2 {
    public final cp a;
    public final VideoController b;

    public z2_2(cp a, VideoController b) {
        this.a = a;
        this.b = b;
    }
}
