/*
 * Context-available listener registered by the Hilt_SwipeAbleImagesActivity constructor.
 */
package app.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * onContextAvailable calls injectMembers on the held Hilt_SwipeAbleImagesActivity.
 */
public final class SwipeImagesInjectCallback implements OnContextAvailableListener {
    public final Hilt_SwipeAbleImagesActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        // The Context argument is ignored, and the activity's own injected flag keeps repeated
        // calls from injecting again.
        this.activity.injectMembers();
    }

    public SwipeImagesInjectCallback(Hilt_SwipeAbleImagesActivity activity) { this.activity = activity; }
}
