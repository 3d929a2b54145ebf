package app.component;

import com.telvonor.status.downloadvideo.sr.AppClass;

import app.base.BaseApplication;
import app.generated.ComponentHolder;

/**
 * Base application that owns the component manager and injects itself once.
 */
public abstract class AppBaseApplication extends BaseApplication implements ComponentHolder {
    public final dagger.hilt.android.internal.managers.d_2 componentManager;
    public boolean injected;

    public AppBaseApplication() {
        this.injected = false;
        this.componentManager = new dagger.hilt.android.internal.managers.d_2(
            new dagger.hilt.android.internal.managers.e_2() {
            });
    }

    @Override // android.app.Application
    public void onCreate() {
        // The flag limits injection to the first onCreate. It runs before super.onCreate, so
        // fields are set before the base class continues.
        if (!injected) {
            injected = true;
            AppInjector mainApp = (AppInjector) generatedComponent();
            AppClass appclass = (AppClass)this;
            mainApp.inject();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the component manager created in the constructor.
        return this.componentManager.b();
    }
}
