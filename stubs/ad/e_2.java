// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (ad.e_2; not served on Maven Central),
// under the names the app calls: g() = ensureInitialized, a() = fetchAndActivate, c(key) =
// getBoolean, e(key) = getLong, h = its parameter getter (bd.n_2). Nothing is fetched: the tasks
// complete successfully on the main looper, and the config answers the values set into it with
// setValue (none set: false / 0 / no string). A test gets the app's instance with getInstance().
package ad;

import bd.n_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e_2 {
    public final n_2 h;

    e_2() {
        this.h = new n_2(new bd.e_2(), new bd.e_2());
    }

    /** FirebaseRemoteConfig.getInstance(): the "firebase" namespace of the default app. */
    public static e_2 getInstance() {
        return za.e_2.c().b(ad.n_2.class).a("firebase");
    }

    /** Test hook: makes value (its string form) the active value of key; null removes it. */
    public void setValue(String key, Object value) {
        h.c.put(key, value == null ? null : String.valueOf(value));
    }

    /** ensureInitialized() */
    public Task<Void> g() {
        return Tasks.forResult(null);
    }

    /** fetchAndActivate(): succeeds; its result (nothing new was activated) is false. */
    public Task<Boolean> a() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** getBoolean(key): "true" (any case) or "1" is true; anything else or no value is false. */
    public boolean c(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        value = value.trim();
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    /** getLong(key): 0 when there is no value or it is not a number. */
    public long e(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The active value of key, else its default, else null. */
    private String value(String key) {
        String value = n_2.e(h.c, key);
        return value != null ? value : n_2.e(h.d, key);
    }
}
