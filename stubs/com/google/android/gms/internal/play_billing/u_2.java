// Stand-in for Google Play Billing's internal logging helper under its obfuscated name u_2, as the app's inlined
// billing code calls it (Play Billing's service is not rebuilt here, and the app inlines the library's internals
// under its build's names; its real internals differ and need the Play Store): d = info, e = warning, f =
// exception. Same class as BillingLog.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class u_2 extends BillingLog {

    public static void d(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        logWarning(tag, message);
    }

    public static void f(String tag, String message, Throwable throwable) {
        logException(tag, message, throwable);
    }
}
