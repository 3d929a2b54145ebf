// Stand-in for Google Play Billing's task that hands a buy's end to the app's PurchasesUpdatedListener on the UI
// handler (Play Billing's service is not rebuilt here, and the app inlines the library's internals under their
// internal names; its real internals differ). Without purchases (a failure), the listener gets null.
package com.android.billingclient.api;

import java.util.List;

public final class PurchasesUpdatedTask implements Runnable {
    private final BillingClientImpl client;
    private final BillingResult result;
    private final List<Purchase> purchases;

    public PurchasesUpdatedTask(BillingClientImpl client, BillingResult result) {
        this(client, result, null);
    }

    public PurchasesUpdatedTask(BillingClientImpl client, BillingResult result, List<Purchase> purchases) {
        this.client = client;
        this.result = result;
        this.purchases = purchases;
    }

    @Override
    public void run() {
        client.purchasesUpdatedReceiver.deliver(result, purchases);
    }
}
