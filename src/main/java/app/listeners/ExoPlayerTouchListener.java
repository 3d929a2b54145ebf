/*
 * Touch handler for the player screen. While the activity is unlocked, it turns double-tap seeking
 * back on, passes each event to the activity's gesture detector and hides the brightness and
 * volume icons when the finger lifts. It reads the activity's isLocked flag and gestureHelper on
 * every event, so both must be set up before touches arrive.
 */
package app.listeners;

import androidx.core.view.GestureDetectorCompat;
import android.view.MotionEvent;
import android.view.View;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import app.databinding.ActivityExoPlayerBinding;
import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class ExoPlayerTouchListener implements View.OnTouchListener {
    public final ActivityExoPlayerBinding binding;
    public final ExoPlayerActivity activity;

    public ExoPlayerTouchListener(ExoPlayerActivity activity, ActivityExoPlayerBinding binding) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ActivityExoPlayerBinding playerOverlayHolder = this.binding;
        NullChecks.checkNotNullParameter("$this_with", playerOverlayHolder);
        ExoPlayerActivity exoPlayerActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", exoPlayerActivity);
        DoubleTapPlayerView exoPlay = playerOverlayHolder.playerView;
        // Double-tap is switched off first so a locked player gets none; the unlocked branch turns
        // it back on for every event.
        exoPlay.setDoubleTapEnabled(false);
        // Gestures are ignored while the player is locked.
        if (!exoPlayerActivity.isLocked) {
            exoPlay.setDoubleTapEnabled(true);
            GestureDetectorCompat gestureDetectorCompat = exoPlayerActivity.gestureHelper;
            if (gestureDetectorCompat != null) {
                gestureDetectorCompat.onTouchEvent(event);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    playerOverlayHolder.brightnessIcon.setVisibility(View.GONE);
                    playerOverlayHolder.volumeIcon.setVisibility(View.GONE);
                }
                // Returning false leaves the event unconsumed, so the player view still handles it
                // itself.
                return false;
            }

            // Reached only when the player is unlocked and gestureHelper was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("gestureDetectorCompat");
            throw null;
        } else {
            return false;
        }
    }
}
