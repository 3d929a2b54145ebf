package app.billing;

public final class BillingSetupListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {

    public final BillingHelper host;

    @Override
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult billingResult) {
        onSetupResult(billingResult);
    }

    public final void onSetupResult(com.android.billingclient.api.BillingResult billingResult) {
        BillingHelper billingHelper = this.host;
        billingHelper.getClass();
        if (billingResult.responseCode == 0) {
            billingHelper.prefs.getClass();
            AdPrefs.setAdRemoved(true);
            billingHelper.activity.runOnUiThread(new PlayerStartRunnable(billingHelper));
        }
    }

    public BillingSetupListener(BillingHelper billingHelper) {
        this.host = billingHelper;
    }
}
