// Stand-in for Google Play Billing's ProxyBillingActivity (Play Billing's service is not rebuilt here, and the app
// inlines the library's internals under their internal names; the real one shows the Play Store's purchase screen).
// The app's inlined launchBillingFlow starts it after the stand-in store opened a buy; it ends that buy at once:
// canceled (USER_CANCELED, no purchase) unless a test called BillingClientImpl.setNextPurchasePaid(true), then
// bought. The answer reaches the app's PurchasesUpdatedListener on the main looper. It shows nothing and finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BillingClientImpl.finishBuy();
        }
        finish();
    }
}
