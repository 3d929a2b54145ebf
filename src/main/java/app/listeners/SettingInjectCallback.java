package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * a() calls injectMembers on the held SwipeImagesBaseActivity.
 */
public final class SettingInjectCallback implements OnContextAvailableListener {
    public final SwipeImagesBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectMembers();
    }

    public SettingInjectCallback(SwipeImagesBaseActivity activity) { this.activity = activity; }
}
