// Stand-in for Google Play Billing's queryPurchases timeout under the name m3.p (Play Billing's service is not
// rebuilt here): logs the timeout and answers SERVICE_TIMEOUT with no purchase. The int is not used: this class has
// one body.
package m3;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.internal.play_billing.LogEventFactory;

import java.util.ArrayList;

public final class p implements Runnable {
    private final BillingClientImpl client;
    private final PurchasesResponseListener listener;

    public p(BillingClientImpl client, int index, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.billingEventLogger.a(LogEventFactory.create(24, 11, BillingResults.SERVICE_TIMEOUT));
        listener.onQueryPurchasesResponse(BillingResults.SERVICE_TIMEOUT, new ArrayList<>());
    }
}
