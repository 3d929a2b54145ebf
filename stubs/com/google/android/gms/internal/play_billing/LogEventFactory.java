// Stand-in for Google Play Billing's internal log event factory (the app's inlined billing code calls it; Play
// Billing's service is not rebuilt here, and its real internals differ).
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.BillingResult;

public final class LogEventFactory {

    /** A call that ended early: why (reason), which call (operation) and the result the caller got. */
    public static BillingLogEvent create(int reason, int operation, BillingResult result) {
        return new BillingLogEvent(reason, operation, result);
    }

    /** A record that a call was made. */
    public static BillingLogEvent create(int operation) {
        return new BillingLogEvent(0, operation, null);
    }
}
