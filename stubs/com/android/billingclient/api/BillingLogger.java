// Stand-in for Google Play Billing's internal event logger as the app's inlined query code calls it (log = report
// a call that ended early; same logger as m3.h_2.a). Play Billing's service is not rebuilt here, and the app
// inlines the library's internals under their internal names; the real one reports to the Play Store.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.BillingLogEvent;

public abstract class BillingLogger extends m3.h_2 {
    public void log(BillingLogEvent event) {
        a(event);
    }
}
