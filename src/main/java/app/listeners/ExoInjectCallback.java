package app.listeners;

/**
 * a() forwards to the activity's injectMembers, which runs only once.
 */
public final class ExoInjectCallback implements c.b_2 {
    public final ExoPlayerBaseActivity activity;

    @Override
    public final void a() {
        this.activity.injectMembers();
    }

    public ExoInjectCallback(ExoPlayerBaseActivity activity) {
        this.activity = activity;
    }
}
