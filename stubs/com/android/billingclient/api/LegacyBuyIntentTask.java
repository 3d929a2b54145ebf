// Stand-in for Google Play Billing's legacy buy-intent request, without extra params (Play Billing's service is
// not rebuilt here; the real one asks the Play Store's service): opens the buy in the stand-in store and returns
// its reply.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class LegacyBuyIntentTask implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;
    private final String productType;

    public LegacyBuyIntentTask(BillingClientImpl client, String productId, String productType) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return BillingClientImpl.startBuy(client, productId, productType);
    }
}
