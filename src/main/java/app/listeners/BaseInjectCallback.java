package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * a() forwards to injectMembers. A subclass override such as ExoPlayerBaseActivity's is the one
 * that runs.
 */
public final class BaseInjectCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectMembers();
    }

    public BaseInjectCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
