package com.google.android.gms.internal.ads;

/**
 * Play Billing's log events for the app's inlined billing code: e (a call that ended early) and
 * g (a call that was made) build them with LogEventFactory.
 */
public final class a1_2 {
    private a1_2() {
    }

    /** A billing call that ended early: why (reason), which call (operation) and its result. */
    public static com.google.android.gms.internal.play_billing.BillingLogEvent e(int reason, int operation, com.android.billingclient.api.c_2 result) {
        return LogEventFactory.create(reason, operation, result);
    }

    /** A record that a billing call (operation) was made. */
    public static com.google.android.gms.internal.play_billing.BillingLogEvent g(int operation) {
        return LogEventFactory.create(operation);
    }
}
