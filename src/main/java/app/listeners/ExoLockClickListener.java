/*
 * Toggles a screen lock on the video player, using the activity's isLocked flag to choose the
 * branch. When unlocked, a tap sets the flag, hides the back button, title, play/pause button,
 * progress bar and both bottom bars, and switches the lock button to its closed icon. When locked,
 * a tap clears the flag, shows the same six views again and restores the open icon. This listener
 * never hides the lock button itself, so the button stays tappable to undo the lock.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import app.util.UtilsKt;

public final class ExoLockClickListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    public ExoLockClickListener(ExoPlayerActivity exoPlayerActivity) {
        this.activity = exoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        ExoPlayerActivity exoPlayerActivity = this.activity;
        Intrinsics.checkNotNullParameter(exoPlayerActivity, "this$0");
        UtilsKt.logAnalyticsEvent(exoPlayerActivity.getActivityContext(), "EXO_LOCK_BTN");
        boolean locked = exoPlayerActivity.isLocked;
        // Example: with isLocked false, one tap makes it true and hides the controls; a second tap
        // makes it false and brings the controls back.
        if (!locked) {
            exoPlayerActivity.isLocked = true;
            exoPlayerActivity.findViewById(R.id.backBtn).setVisibility(View.GONE);
            exoPlayerActivity.findViewById(R.id.videoTitle).setVisibility(View.GONE);
            exoPlayerActivity.findViewById(R.id.playPauseBtn).setVisibility(View.GONE);
            exoPlayerActivity.findViewById(R.id.exo_progress).setVisibility(View.GONE);
            exoPlayerActivity.findViewById(R.id.lytBottom).setVisibility(View.GONE);
            exoPlayerActivity.findViewById(R.id.bottomController).setVisibility(View.GONE);
            ((ImageView) exoPlayerActivity.findViewById(R.id.lockButton)).setImageResource(R.drawable.close_lock_icon);
            // Returning here stops the unlock steps below from running straight after the lock
            // steps, which would undo the lock within the same tap.
            return;
        }
        // This set of views mirrors the set hidden above. A view added to one branch must also be
        // added to the other, or it will stay in the wrong state after a toggle.
        exoPlayerActivity.isLocked = false;
        exoPlayerActivity.findViewById(R.id.backBtn).setVisibility(View.VISIBLE);
        exoPlayerActivity.findViewById(R.id.videoTitle).setVisibility(View.VISIBLE);
        exoPlayerActivity.findViewById(R.id.playPauseBtn).setVisibility(View.VISIBLE);
        exoPlayerActivity.findViewById(R.id.exo_progress).setVisibility(View.VISIBLE);
        exoPlayerActivity.findViewById(R.id.lytBottom).setVisibility(View.VISIBLE);
        exoPlayerActivity.findViewById(R.id.bottomController).setVisibility(View.VISIBLE);
        ((ImageView) exoPlayerActivity.findViewById(R.id.lockButton)).setImageResource(R.drawable.lock_open_icon);
    }
}
