// Stand-in for Google Mobile Ads' LoadAdError (an ad service, not rebuilt here), an AdError reported when a load
// fails. The stand-in's loads do not fail, so nothing creates one yet.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
