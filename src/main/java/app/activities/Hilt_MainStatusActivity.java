/*
 * Injects the main status activity. MainStatusInjectCallback, registered in the constructor, calls
 * injectMembers when the context becomes available. injectMembers passes the activity to the
 * component cast as MainStatusActivityInjector.
 */
package app.activities;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

/**
 * Adds a one-time ready notification on top of the base injection.
 */
public abstract class Hilt_MainStatusActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_MainStatusActivity() {
        addOnContextAvailableListener(new MainStatusInjectCallback(this));
    }

    @Override
    public final void injectMembers() {
        // Uses its own flag, so the callback fires once per instance.
        if (injected)
            return;
        injected = true;

        // The instance must be a MainStatusActivity, or the cast throws.
        MainStatusActivity activity = (MainStatusActivity) this;
        // The component must implement MainStatusActivityInjector, or this cast throws.
        MainStatusActivityInjector injector = (MainStatusActivityInjector) this.generatedComponent();
        injector.injectMainStatusActivity(activity);
    }
}
