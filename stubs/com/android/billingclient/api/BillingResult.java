// Stand-in for Google Play Billing's BillingResult (Play Billing's service is not rebuilt here, and the app
// inlines the library's internals under their internal names; the app's inlined billing code, written against the
// library's internals, builds and reads it): a response code and a debug message.
package com.android.billingclient.api;

public class BillingResult {
    /**
     * Public and mutable here; the real class has only getters.
     */
    public int responseCode;
    public String debugMessage;

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
