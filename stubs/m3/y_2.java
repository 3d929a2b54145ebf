// Stand-in for Google Play Billing's queryPurchases task under the name m3.y_2 (Play Billing's service is not
// rebuilt here; the real one asks the Play Store's service): the stand-in store's purchases of one product type.
package m3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.concurrent.Callable;

public class y_2 implements Callable<Object> {
    private final BillingClientImpl client;
    private final String productType;
    private final PurchasesResponseListener listener;

    public y_2(BillingClientImpl client, String productType, PurchasesResponseListener listener) {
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
