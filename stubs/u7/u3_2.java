// Stand-in for Google Mobile Ads' internal AdListener wrapper (u7.u3_2; an ad service, not rebuilt here): holds
// the app's AdListener for the loader.
package u7;

import com.google.android.gms.ads.AdListener;

public final class u3_2 {
    public final AdListener listener;

    public u3_2(AdListener listener) {
        this.listener = listener;
    }
}
