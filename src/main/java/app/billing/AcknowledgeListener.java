/*
 * Handles the result of acknowledging a purchase for BillingHelper.
 */
package app.billing;

public final class AcknowledgeListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener {

    public final BillingHelper host;

    @Override
    public final void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult billingResult) {
        onAcknowledgeResult(billingResult);
    }

    public final void onAcknowledgeResult(com.android.billingclient.api.BillingResult billingResult) {
        BillingHelper billingHelper = this.host;
        billingHelper.getClass();
        // Only code 0, BillingResponseCode.OK, marks ads as removed and notifies the listener; any
        // other result changes nothing.
        if (billingResult.responseCode == 0) {
            billingHelper.prefs.getClass();
            AdPrefs.setAdRemoved(true);
            // The listener is told through PurchasedTask on the activity's UI thread, after the
            // preference has been written.
            billingHelper.activity.runOnUiThread(new PurchasedTask(billingHelper));
        }
    }

    public AcknowledgeListener(BillingHelper billingHelper) {
        this.host = billingHelper;
    }
}
