/*
 * Continues the billing chain after a purchases query. When the result is OK and the helper still
 * has a client, it starts an asynchronous purchase-history query for the "inapp" type, and that
 * query's callbacks go to a new ProductDetailsQuery. If the query cannot be started, the failure
 * result is logged and handed to ProductDetailsQuery directly, so the next step still runs. A
 * non-OK result or a null client ends the chain with no further call.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;

import java.util.List;

import com.google.android.gms.internal.play_billing.LogEventFactory;

import com.android.billingclient.api.BillingLogger;
import com.android.billingclient.api.PurchaseHistoryTask;
import com.android.billingclient.api.PurchaseHistoryTimeout;

public final class InAppPurchaseQuery implements com.android.billingclient.api.PurchasesResponseListener {

    public final BillingHelper host;

    public InAppPurchaseQuery(BillingHelper billingHelper) {
        this.host = billingHelper;
    }

    // The owned purchases are not needed here: only whether the query worked.
    @Override
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchases) {
        queryInAppPurchases(billingResult);
    }

    public final void queryInAppPurchases(com.android.billingclient.api.BillingResult billingResult) {
        BillingHelper billingHelper = this.host;
        // getClass() is called only so that a null host throws NullPointerException here.
        billingHelper.getClass();
        // Code 0 is the billing library's OK. Any other code, or a helper whose client is null,
        // returns without calling anything else.
        if (billingResult.responseCode == 0 && !billingHelper.isClientNull()) {
            com.android.billingclient.api.BillingClientImpl billingClient = billingHelper.billingClient;
            ProductDetailsQuery productDetailsQuery = new ProductDetailsQuery(billingHelper);
            billingClient.getClass();
            BillingLogger logger;
            com.android.billingclient.api.BillingResult result;
            int reason;
            // Each branch that does not schedule the query picks a logger, a result and its own
            // reason code, and they all meet at the shared log-and-forward step at the end.
            if (!billingClient.isReady()) {
                logger = billingClient.billingEventLogger;
                result = com.android.billingclient.api.BillingResults.SERVICE_DISCONNECTED;
                reason = 2;
            } else if (TextUtils.isEmpty("inapp")) {
                com.google.android.gms.internal.play_billing.BillingLog.logWarning("BillingClient",
                        "Please provide a valid product type.");
                logger = billingClient.billingEventLogger;
                result = com.android.billingclient.api.BillingResults.INVALID_PRODUCT_TYPE;
                reason = 50;
            } else {
                // A non-null future means the query runs and reports to the listener itself
                if (billingClient.executeAsync(new PurchaseHistoryTask(billingClient, "inapp", productDetailsQuery), 30000L,
                        new PurchaseHistoryTimeout(billingClient, 0, productDetailsQuery), billingClient.uiHandler) != null) {
                    return;
                }
                // A null future means nothing was scheduled, so the client's current result is
                // what gets logged and forwarded.
                result = billingClient.currentResult();
                logger = billingClient.billingEventLogger;
                reason = 25;
            }
            // ProductDetailsQuery gets the result directly here instead of through its listener
            // callback, so it always runs once the first check has passed.
            logger.log(LogEventFactory.create(reason, 9, result));
            productDetailsQuery.queryProductDetails(result, com.google.android.gms.internal.play_billing.b_2.v);
        }
    }
}
