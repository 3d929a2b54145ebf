// Stand-in for Google Play Billing's internal logging helper (the app inlines the library's own code, which calls
// it; Play Billing's service is not rebuilt here, and the app inlines the library's internals under their
// internal names and its real internals differ and need the Play Store): writes to logcat and reads the response code and
// debug message out of a billing service reply Bundle.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public class BillingLog {

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** RESPONSE_CODE of a reply; a missing reply or code counts as ERROR (6), a missing code in a reply as OK. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        // A missing code passes as OK without a log line here, while the library logs at info that
        // it assumes OK.
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) (long) (Long) code;
        }
        logWarning(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarning(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        logWarning(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }
}
