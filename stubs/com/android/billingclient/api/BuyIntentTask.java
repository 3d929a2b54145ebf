// Stand-in for Google Play Billing's buy-intent request (Play Billing's service is not rebuilt here, and the app
// inlines the library's internals under their internal names; the real one asks the Play Store's service for the
// purchase screen): opens the buy in the stand-in store and returns its reply Bundle (RESPONSE_CODE 0, or
// ITEM_UNAVAILABLE / ITEM_ALREADY_OWNED). The store needs only the product; the API version, flow params and
// extras the app sends carry nothing it uses.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable<Bundle> {
    private final BillingClientImpl client;
    private final String productId;
    private final String productType;

    public BuyIntentTask(BillingClientImpl client, int apiVersion, String productId, String productType,
                         BillingFlowParams flowParams, Bundle extraParams) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        return BillingClientImpl.startBuy(client, productId, productType);
    }
}
