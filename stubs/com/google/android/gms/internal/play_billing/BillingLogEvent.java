// Stand-in for Google Play Billing's internal log event (the app's inlined billing code builds them through
// LogEventFactory and hands them to the client's logger; Play Billing's service is not rebuilt here, and
// the app inlines the library's internals under their internal names and its real internals, which send them to the
// Play Store, differ): which call (operation), why it ended (reason; 0 for a plain API call record) and the
// result.
package com.google.android.gms.internal.play_billing;

import com.android.billingclient.api.BillingResult;

public final class BillingLogEvent {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    public BillingLogEvent(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "BillingLogEvent{operation=" + operation + ", reason=" + reason
                + (result == null ? "" : ", responseCode=" + result.responseCode + ", debugMessage=" + result.debugMessage) + "}";
    }
}
