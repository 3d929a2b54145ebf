package app.listeners;

import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

/**
 * Adds a one-time attach step on top of the base injection.
 */
public abstract class ExoPlayerBaseActivity extends BaseActivity {
    public boolean injected4 = false;

    public ExoPlayerBaseActivity() {
        addOnContextAvailableListener(new ExoInjectCallback(this));
    }

    @Override
    public final void injectMembers() {
        // Uses its own flag, separate from HiltBaseActivity's injected, so the attach runs once.
        if (injected4)
            return;
        injected4 = true;

        // The instance must be an ExoPlayerActivity; any other subclass throws ClassCastException
        // here.
        ExoPlayerActivity activity = (ExoPlayerActivity) this;
        ExoPlayerCallback callback = (ExoPlayerCallback) this.generatedComponent();
        callback.attachPlayer(activity);
    }
}
