// Stand-in for Google Play Billing's acknowledgePurchase task under the name m3.q_2 (Play Billing's service is not
// rebuilt here; the real one asks the Play Store's service): marks the stand-in store's purchase with the token
// acknowledged (ITEM_NOT_OWNED when there is none).
package m3;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientImpl;

import java.util.concurrent.Callable;

public final class q_2 implements Callable<Object> {
    private final BillingClientImpl client;
    private final AcknowledgePurchaseParams params;
    private final AcknowledgePurchaseResponseListener listener;

    public q_2(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onAcknowledgePurchaseResponse(BillingClientImpl.acknowledge(params.purchaseToken));
        return null;
    }
}
