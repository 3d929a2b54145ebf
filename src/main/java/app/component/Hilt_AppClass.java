/*
 * Application base that creates its component manager in the constructor and injects the
 * application on the first onCreate. The manager receives a supplier rather than a component, so
 * AppComponentImpl is made when the manager asks for it. generatedComponent returns that
 * component.
 */
package app.component;

import android.app.Application;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Base application that owns the component manager and injects itself once.
 */
public abstract class Hilt_AppClass extends Application implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;
    public boolean injected;

    public Hilt_AppClass() {
        this.injected = false;
        this.componentManager = new ApplicationComponentManager(
            new ComponentSupplier() {
                @Override
                public Object get() {
                    // The component is built over an ApplicationContextModule that wraps this
                    // application instance.
                    return new AppComponentImpl(new ApplicationContextModule(Hilt_AppClass.this));
                }
            });
    }

    @Override // android.app.Application
    public void onCreate() {
        // The flag limits injection to the first onCreate. It runs before super.onCreate, so
        // fields are set before the base class continues.
        if (!injected) {
            injected = true;
            // If nothing has requested the component earlier, this generatedComponent call is
            // where the manager first uses the supplier.
            AppInjector mainApp = (AppInjector) generatedComponent();
            mainApp.inject();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the component manager created in the constructor.
        return this.componentManager.generatedComponent();
    }
}
