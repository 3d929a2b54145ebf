// Stand-in for Google Play Billing's BillingClientStateListener (Play Billing's service is not rebuilt here):
// onBillingSetupFinished is called with the connection's result.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
