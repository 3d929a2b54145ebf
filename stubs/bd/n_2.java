// Stand-in for Firebase Remote Config's parameter getter (bd.n_2; not served on Maven Central),
// whose string lookup SplashConfigCallback has inlined: c = active values, d = defaults (both
// bd.e_2); static e(cache, key) = the cached string or null, static c(cache) = the cache's values,
// b(values, key) = tell the read listeners of a key read (the stand-in has none), static f(key,
// type) = log that no value of that type exists.
package bd;

import android.util.Log;

import java.util.Map;

public final class n_2 {
    public final e_2 c;
    public final e_2 d;

    public n_2(e_2 active, e_2 defaults) {
        this.c = active;
        this.d = defaults;
    }

    public static String e(e_2 cache, String key) {
        return cache == null ? null : cache.get(key);
    }

    public static Map<String, String> c(e_2 cache) {
        return cache.snapshot();
    }

    public void b(Map<String, String> values, String key) {
        // No read listeners can be registered with the stand-in.
    }

    public static void f(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

}
