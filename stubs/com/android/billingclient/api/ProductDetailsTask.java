// Stand-in for Google Play Billing's queryProductDetails task (Play Billing's service is not rebuilt here, and the
// app inlines the library's internals under their internal names; the real one asks the Play Store's service): the
// stand-in store's catalogue entries for the products asked for.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class ProductDetailsTask implements Callable<Object> {
    private final BillingClientImpl client;
    private final QueryProductDetailsParams params;
    private final ProductDetailsResponseListener listener;

    public ProductDetailsTask(BillingClientImpl client, QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onProductDetailsResponse(BillingResults.OK, client.productDetails(params));
        return null;
    }
}
