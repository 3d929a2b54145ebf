// Stand-in for Google Play Billing's BillingResult under its obfuscated name c_2, as the app's inlined billing
// code reads it (a = response code). Play Billing's service is not rebuilt here, and the app inlines the library's
// internals under its build's names; its real internals differ.
package com.android.billingclient.api;

public final class c_2 extends BillingResult {
    public final int a;

    public c_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.a = responseCode;
    }
}
