// Stand-in for Google Play Billing's purchase history query task (Play Billing's service is not rebuilt here, and
// the app inlines the library's internals under its build's names; the real one asks the Play Store's service):
// every purchase of the product type that the stand-in store holds (it keeps no consumed purchases, so the history
// is the owned purchases).
package app.billingcore;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.concurrent.Callable;

public final class PurchaseHistoryTask implements Callable<Object> {
    private final BillingClientImpl client;
    private final String productType;
    private final PurchasesResponseListener listener;

    public PurchaseHistoryTask(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onQueryPurchasesResponse(BillingResults.OK, BillingClientImpl.queryPurchases(productType));
        return null;
    }
}
