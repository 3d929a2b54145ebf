// Stand-in for Google Mobile Ads' AdError (an ad service, not rebuilt here): code, message, domain.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;
    public final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        // The library's toString gives JSON instead.
        return "AdError(" + code + ", " + message + ", " + domain + ")";
    }
}
