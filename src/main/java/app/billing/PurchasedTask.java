/*
 * Runnable that reports a completed purchase to BillingHelper's listener; AcknowledgeListener
 * posts it to the UI thread.
 */
package app.billing;

public final class PurchasedTask implements Runnable {

    public final BillingHelper host;

    public PurchasedTask(BillingHelper billingHelper) {
        this.host = billingHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A listener that is null at run time skips the report.
        BillingHelper.BillingListener billingListener = this.host.listener;
        if (billingListener != null) {
            billingListener.onPurchased();
        }
    }
}
