// Stand-in for Firebase Remote Config's config cache, ConfigCacheClient (not served on Maven
// Central): one set of parameter values, key -> string value. The stand-in keeps two: active and
// defaults (ConfigGetParameterHandler).
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public final class ConfigCacheClient {
    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public synchronized Map<String, String> snapshot() {
        return new HashMap<>(values);
    }
}
