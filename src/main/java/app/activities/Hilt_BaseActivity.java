/*
 * Gives an activity a component built on demand and a member injection that runs at most once. The
 * constructor registers BaseInjectCallback for when the context becomes available. injectMembers
 * passes the activity to the component, cast as BaseActivityInjector. Subclasses override
 * injectMembers to inject their own activity type instead.
 */
package app.activities;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that builds its ActivityComponentManager lazily, on first call to generatedComponent().
 */
public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first generatedComponent call.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set before the injector call, so a re-entrant call returns without injecting twice.
     */
    public boolean injected = false;

    public Hilt_BaseActivity() {
        addOnContextAvailableListener(new BaseInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field and the lock ensure only one manager is
        // built, even under concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public void injectMembers() {
        // The guard makes the injection run once per instance, however often the callback fires.
        if (!injected) {
            injected = true;
            ((BaseActivityInjector) generatedComponent()).injectBaseActivity((BaseActivity) this);
        }
    }
}
