/*
 * Bridges the context-available event of a Hilt_ExoPlayerActivity to that activity's injectMembers
 * call, holding only the activity itself.
 */
package app.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * onContextAvailable forwards to the activity's injectMembers, which runs only once.
 */
public final class ExoInjectCallback implements OnContextAvailableListener {
    public final Hilt_ExoPlayerActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        // The passed context is ignored; injection uses only the activity stored at construction.
        this.activity.injectMembers();
    }

    public ExoInjectCallback(Hilt_ExoPlayerActivity activity) {
        this.activity = activity;
    }
}
