// Stand-in for Google Play Billing's internal log event factory, which the obfuscator placed in
// com.google.android.gms.internal.ads (the app's inlined billing code calls it here and, as a1_2.e/g, from a1_2;
// Play Billing's service is not rebuilt here, and the app inlines the library's internals under its build's names
// and its real internals differ).
package com.google.android.gms.internal.ads;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.BillingLogEvent;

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
