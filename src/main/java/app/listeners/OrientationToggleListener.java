/*
 * Click handler that flips the player screen between portrait and landscape, leaving the sensor
 * free to choose which way up the screen is.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import checks.NullChecks;

public final class OrientationToggleListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    public OrientationToggleListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerActivity exoPlayer = this.activity;
        NullChecks.checkNotNullParameter("this$0", exoPlayer);
        // Portrait requests sensor landscape; any other orientation, such as landscape or
        // undefined, requests sensor portrait.
        exoPlayer.setRequestedOrientation(exoPlayer.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }
}
