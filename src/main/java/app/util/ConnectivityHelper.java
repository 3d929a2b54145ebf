/*
 * Looks up the ConnectivityManager from the given context, or from the application instance when
 * the context is null. Any exception during the lookup leaves connectivityManager null, so code
 * that uses it has to check for null.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;

import com.telvonor.status.downloadvideo.sr.AppClass;

public final class ConnectivityHelper {
    /**
     * A static slot that nothing in this class assigns.
     */
    public static ConnectivityHelper instance;
    public final ConnectivityManager connectivityManager;

    public ConnectivityHelper(Context context) {
        ConnectivityManager connectivityManager = null;
        try {
            if (context == null) {
                connectivityManager = (ConnectivityManager) AppClass.getInstance().getSystemService("connectivity");
            } else {
                connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            }
        } catch (Exception unused) {
        }
        this.connectivityManager = connectivityManager;
    }
}
