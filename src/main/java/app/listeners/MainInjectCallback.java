package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * a() forwards to the activity's injectMembers, which runs only once.
 */
public final class MainInjectCallback implements OnContextAvailableListener {
    public final MainStatusBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectMembers();
    }

    public MainInjectCallback(MainStatusBaseActivity activity) {
        this.activity = activity;
    }
}
