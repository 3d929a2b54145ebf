package app.listeners;

/**
 * a() forwards to the activity's injectMembers, which runs only once.
 */
public final class MainInjectCallback implements c.b_2 {
    public final MainStatusBaseActivity activity;

    @Override
    public final void a() {
        this.activity.injectMembers();
    }

    public MainInjectCallback(MainStatusBaseActivity activity) {
        this.activity = activity;
    }
}
