// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (Play Billing is not served on Maven Central):
// gets the answer of an acknowledge call (m3.q_2).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(c_2 billingResult);
}
