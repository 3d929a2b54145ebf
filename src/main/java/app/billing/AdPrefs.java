package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.telvonor.status.downloadvideo.sr.AppClass;
import com.telvonor.status.downloadvideo.sr.R;

public final class AdPrefs {
    public static AdPrefs instance;
    public static SharedPreferences prefs;
    /** The same SharedPreferences as prefs (set together in getInstance); some callers read it by this name. */
    public static SharedPreferences preferences;

    public static Boolean isAdRemoved() {
        return prefs.getBoolean("AdRemove", false);
    }

    public static void setAdRemoved(boolean googlePlay) {
        prefs.edit().putBoolean("AdRemove", googlePlay).apply();
    }

    /** Same as isAdRemoved(); the ad code and SettingActivity call it by this name. */
    public static Boolean getAdRemove() {
        return isAdRemoved();
    }

    /** Same as setAdRemoved(boolean); SplashActivity's purchase restore calls it by this name. */
    public static void setAdRemove(boolean removed) {
        setAdRemoved(removed);
    }

    public static AdPrefs getInstance(Context context) {
        if (prefs == null) {
            Resources resources;
            if (context == null) {
                context = AppClass.getInstance();
                resources = AppClass.getInstance().getResources();
            } else {
                resources = context.getResources();
            }
            String name = resources.getString(R.string.app_name);
            prefs = context.getSharedPreferences(name, 0);
            preferences = prefs;
        }

        if (instance == null) {
            instance = new AdPrefs();
        }

        return instance;
    }
}
