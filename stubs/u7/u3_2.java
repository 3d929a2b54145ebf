// Stand-in for Google Mobile Ads' internal AdListener wrapper (u7.u3_2; an ad service, not rebuilt here): holds
// the app's m7.c_2 for the loader.
package u7;

import m7.c_2;

public final class u3_2 {
    public final c_2 listener;

    public u3_2(c_2 listener) {
        this.listener = listener;
    }
}
