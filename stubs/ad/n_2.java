// Stand-in for Firebase Remote Config's RemoteConfigComponent (ad.n_2; not served on Maven
// Central), the FirebaseApp component that a(namespace) gives the FirebaseRemoteConfig of.
package ad;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    private final Map<String, e_2> configs = new HashMap<>();

    public synchronized e_2 a(String namespace) {
        e_2 config = configs.get(namespace);
        if (config == null) {
            config = new e_2();
            configs.put(namespace, config);
        }
        return config;
    }
}
