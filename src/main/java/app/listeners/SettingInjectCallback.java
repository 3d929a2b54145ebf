package app.listeners;

/**
 * a() calls injectMembers on the held SwipeImagesBaseActivity.
 */
public final class SettingInjectCallback implements c.b_2 {
    public final SwipeImagesBaseActivity activity;

    @Override
    public final void a() {
        this.activity.injectMembers();
    }

    public SettingInjectCallback(SwipeImagesBaseActivity activity) { this.activity = activity; }
}
