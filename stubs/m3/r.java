// Stand-in for Google Play Billing's acknowledgePurchase timeout under the name m3.r (Play Billing's service is not
// rebuilt here): logs the timeout and answers SERVICE_TIMEOUT. The int is not used: this class has one body.
package m3;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingResults;
import com.google.android.gms.internal.play_billing.LogEventFactory;

public final class r implements Runnable {
    private final BillingClientImpl client;
    private final AcknowledgePurchaseResponseListener listener;

    public r(BillingClientImpl client, int index, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.billingEventLogger.a(LogEventFactory.create(24, 3, BillingResults.SERVICE_TIMEOUT));
        listener.onAcknowledgePurchaseResponse(BillingResults.SERVICE_TIMEOUT);
    }
}
