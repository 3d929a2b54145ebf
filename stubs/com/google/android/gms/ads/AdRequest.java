// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt here). The app only builds empty
// requests: new AdRequest(new AdRequest.Builder()).
package com.google.android.gms.ads;

public final class AdRequest {
    /**
     * The builder is ignored here; a request built by the library carries the builder's settings.
     */
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public Builder() {
        }
    }
}
