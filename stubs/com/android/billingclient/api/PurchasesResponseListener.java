// Stand-in for Google Play Billing's PurchasesResponseListener (Play Billing's service is not rebuilt here, and
// the app inlines the library's internals under their internal names): gets the answer of a purchases query (the
// stand-in's m3.y_2 and PurchaseHistoryTask); purchases is never null.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
