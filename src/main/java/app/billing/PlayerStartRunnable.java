package app.billing;

public final class PlayerStartRunnable implements Runnable {

    public final BillingHelper activity;

    public PlayerStartRunnable(BillingHelper billingHelper) {
        this.activity = billingHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BillingHelper.BillingListener billingListener = this.activity.listener;
        if (billingListener != null) {
            billingListener.onPurchased();
        }
    }
}
