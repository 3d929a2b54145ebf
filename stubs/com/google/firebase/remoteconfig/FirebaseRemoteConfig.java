// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served on Maven Central), with
// the members the app calls; getHandler is its parameter getter. Nothing is fetched: the tasks
// complete successfully on the main looper, and the config answers the values set into it with
// setValue (none set: false / 0 / no string). A test gets the app's instance with getInstance().
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public final class FirebaseRemoteConfig {
    public final ConfigGetParameterHandler getHandler;

    FirebaseRemoteConfig() {
        this.getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());
    }

    /** FirebaseRemoteConfig.getInstance(): the "firebase" namespace of the default app. */
    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
    }

    /** Test hook: makes value (its string form) the active value of key; null removes it. */
    public void setValue(String key, Object value) {
        getHandler.activatedConfigsCache.put(key, value == null ? null : String.valueOf(value));
    }

    /** ensureInitialized() */
    public Task<Void> ensureInitialized() {
        return Tasks.forResult(null);
    }

    /** fetchAndActivate(): succeeds; its result (nothing new was activated) is false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** getBoolean(key): "true" (any case) or "1" is true; anything else or no value is false. */
    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        value = value.trim();
        // Only "true" and "1" count as true here, while the library also takes "t", "yes", "y" and
        // "on".
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    /** getLong(key): 0 when there is no value or it is not a number. */
    public long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            // An active value that is not a number gives 0 here, while the library then tries the
            // default before 0.
            return 0L;
        }
    }

    /** The active value of key, else its default, else null. */
    private String value(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(getHandler.activatedConfigsCache, key);
        return value != null ? value : ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigsCache, key);
    }
}
