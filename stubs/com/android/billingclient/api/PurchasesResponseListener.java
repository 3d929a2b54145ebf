// Stand-in for Google Play Billing's PurchasesResponseListener (Play Billing is not served on Maven Central): gets the
// answer of a purchases query (the stand-in's m3.y_2 and app.billingcore.PurchaseHistoryTask); purchases is never null.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(c_2 billingResult, List<Purchase> purchases);
}
