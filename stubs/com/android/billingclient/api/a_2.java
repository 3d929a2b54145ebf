// Stand-in for Google Play Billing's BillingClientImpl under its obfuscated name a_2, as the app's inlined billing
// code (BillingHelper, InAppPurchaseQuery, ProductDetailsQuery) calls it; the work is BillingClientImpl's. Play
// Billing is a billing service, not rebuilt here; the app inlines the library's internals under its build's names;
// its real internals differ and need the Play Store. l = isReady, n = startConnection, w(...) = executeAsync, t =
// the UI handler, u() = the result of a task that could not start; fields w = the event logger, v = the
// application context, u = the purchases-updated receiver, C = acknowledge supported, G = product details
// supported.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import billingtasks.BillingEventLogger;

public final class a_2 extends BillingClientImpl {
    public final BillingEventLogger w;
    public final Context v;
    public final PurchasesUpdatedReceiver u;
    public final boolean C;
    public final boolean G;

    public a_2(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        super(context, purchasesUpdatedListener);
        this.w = billingEventLogger;
        this.v = applicationContext;
        this.u = purchasesUpdatedReceiver;
        this.C = acknowledgeSupported;
        this.G = productDetailsSupported;
    }

    public boolean l() {
        return isReady();
    }

    public void n(BillingClientStateListener listener) {
        startConnection(listener);
    }

    public Future w(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executeAsync(task, timeoutMillis, onTimeout, handler);
    }

    public Handler t() {
        return uiHandler;
    }

    public BillingResult u() {
        return currentResult();
    }
}
