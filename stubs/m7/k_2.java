// Stand-in for Google Mobile Ads' LoadAdError (m7.k_2; an ad service, not rebuilt here; the app calls it under its
// build's obfuscated names), an AdError reported when a load fails. The stand-in's loads do not fail, so nothing
// creates one yet.
package m7;

public class k_2 extends a_2 {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
