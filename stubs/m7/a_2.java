// Stand-in for Google Mobile Ads' AdError (m7.a_2; an ad service, not rebuilt here; the app calls it under its
// build's obfuscated names): code, message, domain.
package m7;

public class a_2 {
    public final int code;
    public final String message;
    public final String domain;

    public a_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
