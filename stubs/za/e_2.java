// Stand-in for Firebase's FirebaseApp (za.e_2): firebase-common is on Maven Central, but the one
// component the app asks of it, Remote Config, is not, so it comes from here with Remote Config's
// stand-in: c() = getInstance() of the default app, b(Class) = get(component). The only component
// the app asks for is Remote Config's (ad.n_2).
package za;

public final class e_2 {
    private static e_2 defaultApp;
    private final ad.n_2 remoteConfigComponent = new ad.n_2();

    private e_2() {
    }

    public static synchronized e_2 c() {
        if (defaultApp == null) {
            defaultApp = new e_2();
        }
        return defaultApp;
    }

    public <T> T b(Class<T> component) {
        if (component == ad.n_2.class) {
            return component.cast(remoteConfigComponent);
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
