/*
 * Makes the player activity's lock button visible each time the player controller is shown or
 * hidden. The visibility value passed in is not read, so the button is made visible on hide as
 * well as on show. This keeps the button reachable after ExoLockClickListener has hidden the other
 * controls.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

/**
 * Shows the lock button whenever the controller's visibility changes.
 */
public final class ExoControllerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final ExoPlayerActivity activity;

    public ExoControllerVisibilityListener(ExoPlayerActivity exoPlayerActivity) {
        this.activity = exoPlayerActivity;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        final ExoPlayerActivity exoPlayerActivity = this.activity;
        Intrinsics.checkNotNullParameter(exoPlayerActivity, "this$0");
        exoPlayerActivity.findViewById(R.id.lockButton).setVisibility(View.VISIBLE);
    }
}
