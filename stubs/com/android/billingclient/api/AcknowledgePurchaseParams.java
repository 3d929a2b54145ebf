// Stand-in for Google Play Billing's AcknowledgePurchaseParams (Play Billing's service is not rebuilt here; the
// app's inlined acknowledge code sets its field): the token of the purchase to acknowledge.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    /**
     * A public field here; the real class has only a Builder and getter.
     */
    public String purchaseToken;
}
