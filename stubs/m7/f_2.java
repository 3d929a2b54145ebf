// Stand-in for Google Mobile Ads' AdRequest, under the obfuscated name the app calls (m7.f_2; an ad service, not
// rebuilt here). The app only builds empty requests: new f_2(new f_2.a_2()).
package m7;

public final class f_2 {
    public f_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static final class a_2 {
        public a_2() {
        }
    }
}
