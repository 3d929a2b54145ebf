package app.listeners;

/**
 * a() forwards to injectMembers. A subclass override such as ExoPlayerBaseActivity's is the one
 * that runs.
 */
public final class BaseInjectCallback implements c.b_2 {
    public final HiltBaseActivity activity;

    @Override
    public final void a() {
        this.activity.injectMembers();
    }

    public BaseInjectCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
