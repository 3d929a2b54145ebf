/*
 * Context-available listener registered by the Hilt_MainStatusActivity constructor; the activity
 * passed there is the one that gets injected.
 */
package app.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * onContextAvailable forwards to the activity's injectMembers, which runs only once.
 */
public final class MainStatusInjectCallback implements OnContextAvailableListener {
    /**
     * Final, so the callback always forwards to the activity it was created for; the Context
     * argument is ignored.
     */
    public final Hilt_MainStatusActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectMembers();
    }

    public MainStatusInjectCallback(Hilt_MainStatusActivity activity) {
        this.activity = activity;
    }
}
