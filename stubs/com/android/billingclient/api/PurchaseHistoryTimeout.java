// Stand-in for Google Play Billing's purchase history query timeout (Play Billing's service is not rebuilt here,
// and the app inlines the library's internals under their internal names): logs it and answers SERVICE_TIMEOUT with no
// purchase. The int is not used: this class has one body.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.LogEventFactory;

import java.util.ArrayList;

public final class PurchaseHistoryTimeout implements Runnable {
    private final BillingClientImpl client;
    private final PurchasesResponseListener listener;

    public PurchaseHistoryTimeout(BillingClientImpl client, int index, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.billingEventLogger.a(LogEventFactory.create(24, 9, BillingResults.SERVICE_TIMEOUT));
        listener.onQueryPurchasesResponse(BillingResults.SERVICE_TIMEOUT, new ArrayList<>());
    }
}
