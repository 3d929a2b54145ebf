/*
 * Injects the player activity. The constructor registers ExoInjectCallback for when the context
 * becomes available. The overriding injectMembers hands the activity to the component cast as
 * ExoPlayerActivityInjector, not BaseActivityInjector.
 */
package app.activities;

import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

/**
 * Injects ExoPlayerActivity once, in place of the base injection.
 */
public abstract class Hilt_ExoPlayerActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ExoPlayerActivity() {
        addOnContextAvailableListener(new ExoInjectCallback(this));
    }

    @Override
    public final void injectMembers() {
        // Uses its own flag, separate from Hilt_BaseActivity's injected, so the injection runs once.
        if (injected)
            return;
        injected = true;

        // The instance must be an ExoPlayerActivity; any other subclass throws ClassCastException
        // here.
        ExoPlayerActivity activity = (ExoPlayerActivity) this;
        // generatedComponent is inherited from Hilt_BaseActivity, which creates the component
        // manager on first use.
        ExoPlayerActivityInjector injector = (ExoPlayerActivityInjector) this.generatedComponent();
        injector.injectExoPlayerActivity(activity);
    }
}
