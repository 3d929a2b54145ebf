// Stand-in for Google Mobile Ads' NativeAd (b8.b_2; an ad service, not rebuilt here), under the obfuscated member
// names the app calls: a() destroy, b() advertiser, c() body, d() call to action, e() headline, f() icon, g()
// media content, h() price, j() star rating, k() store.
package b8;

import android.graphics.drawable.Drawable;

import u7.z2_2;

public abstract class b_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract a_2 f();

    public abstract z2_2 g();

    public abstract String h();

    public abstract Double j();

    public abstract String k();

    /** NativeAd.Image: b is its drawable. */
    public static class a_2 {
        public final Drawable b;

        public a_2(Drawable b) {
            this.b = b;
        }
    }

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        void a(b8.b_2 nativeAd);
    }
}
