/*
 * Carries one billing answer to the helper's listener. run reads host.listener at run time, so the
 * listener present when the task runs decides what happens; any kind other than 1 is dropped.
 */
package app.tasks;

import app.billing.BillingHelper;

/**
 * Hands a billing answer to the helper's listener on the main thread (posted with runOnUiThread). Kind 1: the
 * details of the product for sale (OwnProductMatcher), to onProductDetails; null when the product was not found.
 */
public final class BillingUiTask implements Runnable {

    public final BillingHelper host;
    public final int kind;
    public final com.android.billingclient.api.ProductDetails details;

    public BillingUiTask(BillingHelper billingHelper, int kind, com.android.billingclient.api.ProductDetails details) {
        this.host = billingHelper;
        this.kind = kind;
        this.details = details;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BillingHelper.BillingListener billingListener = this.host.listener;
        // With no listener the answer is discarded, not kept for later.
        if (billingListener != null && kind == 1) {
            billingListener.onProductDetails(details);
        }
    }
}
