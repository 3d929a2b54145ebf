/*
 * Click handler that closes the player screen the same way as the system back action does, by
 * calling ExoPlayerActivity.handleBack.
 */
package app.listeners;

import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import checks.NullChecks;

public final class ExoPlayerCloseListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    public ExoPlayerCloseListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ExoPlayerActivity exoPlayer = this.activity;
        // Fails at once if the listener was built with a null activity.
        NullChecks.checkNotNullParameter("this$0", exoPlayer);
        exoPlayer.handleBack();
    }
}
