/*
 * Bound to one image viewer: when the ad flow reports completion, that activity is finished and
 * nothing else happens.
 */
package callbacks;

import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import app.ads.AdCompletionCallback;

/**
 * Closes the image viewer once the back interstitial is over or skipped.
 */
public final class FinishAdCallback implements AdCompletionCallback {
    public final SwipeAbleImagesActivity activity;

    public FinishAdCallback(SwipeAbleImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
