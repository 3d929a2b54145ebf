// Stand-in for Google Mobile Ads' LoadAdError (m7.k_2; not served on Maven Central), an AdError
// reported when a load fails. The stand-in's loads do not fail, so nothing creates one yet.
package m7;

public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
