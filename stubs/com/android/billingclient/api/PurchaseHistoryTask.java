// Stand-in for Google Play Billing's purchase history query task (Play Billing's service is not rebuilt here, and
// the app inlines the library's internals under their internal names; the real one asks the Play Store's service):
// every purchase of the product type that the stand-in store holds (it keeps no consumed purchases, so the history
// is the owned purchases).
package com.android.billingclient.api;

/** The same query as m3.y_2, under the name the app's inlined purchase-history code uses. */
public final class PurchaseHistoryTask extends m3.y_2 {

    public PurchaseHistoryTask(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
        super(client, productType, listener);
    }
}
