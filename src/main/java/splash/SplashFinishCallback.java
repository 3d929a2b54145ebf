/*
 * Leaves the splash for the main screen when the ad flow reports completion: it starts
 * MainStatusActivity from the held SplashActivity and then finishes the splash.
 */
package splash;

import android.content.Intent;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.SplashActivity;

import app.ads.AdCompletionCallback;

/**
 * Set as InterstitialManager.callback by SplashActivity.loadAdAndNavigate: when the splash's ad
 * flow completes (ad dismissed, skipped, failed or timed out) it opens the main screen and closes
 * the splash.
 */
public final class SplashFinishCallback implements AdCompletionCallback {
    public final SplashActivity activity;

    public SplashFinishCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // The ad code can complete this callback a second time (a load landing after the timeout
        // is still shown); only the first call leaves the splash.
        if (activity.isFinishing()) {
            return;
        }
        // Finishing after the start makes isFinishing true, which the guard above reads on any
        // later call.
        activity.startActivity(new Intent(activity, MainStatusActivity.class));
        activity.finish();
    }
}
