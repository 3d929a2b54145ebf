// Stand-in for Google Play Billing's PurchasesUpdatedListener under its obfuscated name m3.c_2 (Play Billing's
// service is not rebuilt here): hears how each buy ended; purchases is null when nothing was bought.
package m3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface c_2 {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
