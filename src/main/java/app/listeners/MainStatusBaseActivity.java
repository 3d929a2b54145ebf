package app.listeners;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;

/**
 * Adds a one-time ready notification on top of the base injection.
 */
public abstract class MainStatusBaseActivity extends BaseActivity {
    public boolean injected2 = false;

    public MainStatusBaseActivity() {
        addOnContextAvailableListener(new MainInjectCallback(this));
    }

    @Override
    public final void injectMembers() {
        // Uses its own flag, so the callback fires once per instance.
        if (injected2)
            return;
        injected2 = true;

        // The instance must be a MainStatusActivity, or the cast throws.
        MainStatusActivity activity = (MainStatusActivity) this;
        MainStatusActivityCallback callback = (MainStatusActivityCallback) this.generatedComponent();
        callback.onStatusActivityReady(activity);
    }
}
