/*
 * Runnable that tells BillingHelper's listener no purchase was made.
 */
package app.billing;

public final class NotPurchasedTask implements Runnable {

    public final BillingHelper host;

    public NotPurchasedTask(BillingHelper billingHelper) {
        this.host = billingHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Read when the task runs; a null listener makes the task a no-op.
        BillingHelper.BillingListener billingListener = this.host.listener;
        if (billingListener != null) {
            billingListener.onNotPurchased();
        }
    }
}
