package app.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * onContextAvailable forwards to injectMembers. A subclass override such as Hilt_ExoPlayerActivity's is the one
 * that runs.
 */
public final class BaseInjectCallback implements OnContextAvailableListener {
    public final Hilt_BaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectMembers();
    }

    public BaseInjectCallback(Hilt_BaseActivity activity) {
        this.activity = activity;
    }
}
