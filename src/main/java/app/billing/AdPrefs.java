/*
 * Stores the ad-removed flag under the key "AdRemove" in a SharedPreferences file named by the
 * app_name string. getInstance must run first, because it alone opens the static prefs that both
 * accessors use.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.telvonor.status.downloadvideo.sr.AppClass;
import com.telvonor.status.downloadvideo.sr.R;

public final class AdPrefs {
    public static AdPrefs instance;
    public static SharedPreferences prefs;

    public static Boolean isAdRemoved() {
        return prefs.getBoolean("AdRemove", false);
    }

    public static void setAdRemoved(boolean removed) {
        prefs.edit().putBoolean("AdRemove", removed).apply();
    }

    public static AdPrefs getInstance(Context context) {
        if (prefs == null) {
            Resources resources;
            // With a null context, the AppClass instance opens the file instead. Mode 0 is
            // Context.MODE_PRIVATE.
            if (context == null) {
                context = AppClass.getInstance();
                resources = AppClass.getInstance().getResources();
            } else {
                resources = context.getResources();
            }
            String name = resources.getString(R.string.app_name);
            prefs = context.getSharedPreferences(name, 0);
        }

        if (instance == null) {
            instance = new AdPrefs();
        }

        return instance;
    }
}
