// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (Play Billing's service is not rebuilt
// here, and the app inlines the library's internals under their internal names): gets the answer of an acknowledge
// call (m3.q_2).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
