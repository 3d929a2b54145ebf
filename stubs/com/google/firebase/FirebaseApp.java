// Stand-in for Firebase's FirebaseApp: firebase-common is on Maven Central, but the one
// component the app asks of it, Remote Config, is not, so it comes from here with Remote Config's
// stand-in: getInstance() gives the default app, get(Class) its component. The only component
// the app asks for is Remote Config's (RemoteConfigComponent).
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;
    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    private FirebaseApp() {
    }

    /**
     * Creates the default app on first call, while the library's getInstance throws
     * IllegalStateException when the default app was never initialized.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public <T> T get(Class<T> component) {
        if (component == RemoteConfigComponent.class) {
            return component.cast(remoteConfigComponent);
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
