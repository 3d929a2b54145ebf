// Stand-in for Google Play Billing's PurchasesUpdatedListener (Play Billing's service is not rebuilt here): hears
// how each buy ended; purchases is null when nothing was bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
