/*
 * Injects the image viewer activity. The constructor registers SwipeImagesInjectCallback, which
 * calls injectMembers when the context is available. injectMembers passes the activity to the
 * component cast as SwipeAbleImagesActivityInjector.
 */
package app.activities;

import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

public abstract class Hilt_SwipeAbleImagesActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_SwipeAbleImagesActivity() {
        this.addOnContextAvailableListener(new SwipeImagesInjectCallback(this));
    }

    @Override
    public final void injectMembers() {
        // The flag runs the callback at most once; this must be a SwipeAbleImagesActivity or the
        // cast fails.
        if (!this.injected) {
            this.injected = true;
            ((SwipeAbleImagesActivityInjector) this.generatedComponent()).injectSwipeAbleImagesActivity((SwipeAbleImagesActivity) this);
        }
    }
}
