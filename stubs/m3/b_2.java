// Stand-in for Google Play Billing's BillingClientStateListener under its obfuscated name m3.b_2 (Play Billing's
// service is not rebuilt here): a = onBillingSetupFinished, called with the connection's result.
package m3;

import com.android.billingclient.api.c_2;

public interface b_2 {
    void a(c_2 billingResult);

    void onBillingServiceDisconnected();
}
