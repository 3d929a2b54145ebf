// Stand-in for Google Play Billing's internal event logger (Play Billing's service is not rebuilt here, and the
// app inlines the library's internals under their internal names; the real one reports to the Play Store). The one
// logger object behind BillingClientImpl.billingEventLogger, m3.h_2 and BillingLogger: it keeps the events in order
// (readable by tests) and writes them to logcat.
package com.android.billingclient.api;

import android.util.Log;

import com.google.android.gms.internal.play_billing.BillingLogEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingEventLogger extends BillingLogger {
    public final List<BillingLogEvent> events = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void a(BillingLogEvent event) {
        events.add(event);
        Log.d("BillingClient", "Call ended early: " + event);
    }

    @Override
    public void b(BillingLogEvent event) {
        events.add(event);
        Log.d("BillingClient", "Call: " + event);
    }
}
