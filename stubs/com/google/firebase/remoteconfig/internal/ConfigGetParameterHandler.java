// Stand-in for Firebase Remote Config's parameter getter, ConfigGetParameterHandler (not served on
// Maven Central), whose getString lookup SplashConfigCallback has inlined: the active values and
// the defaults, each a ConfigCacheClient; callListeners tells the read listeners of a key read (the
// stand-in has none), logParameterValueDoesNotExist logs that no value of that type exists.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.Map;

public final class ConfigGetParameterHandler {
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(ConfigCacheClient active, ConfigCacheClient defaults) {
        this.activatedConfigsCache = active;
        this.defaultConfigsCache = defaults;
    }

    public static String getStringFromCache(ConfigCacheClient cache, String key) {
        return cache == null ? null : cache.get(key);
    }

    public static Map<String, String> getConfigsFromCache(ConfigCacheClient cache) {
        return cache.snapshot();
    }

    public void callListeners(Map<String, String> values, String key) {
        // No read listeners can be registered with the stand-in.
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

}
