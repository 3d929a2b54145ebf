package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import app.util.UtilsKt;

/**
 * Toggles the player lock. Locking hides every control except the lock button, and unlocking shows
 * them again.
 */
public final class ExoLockClickListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    public ExoLockClickListener(ExoPlayerActivity exoPlayerActivity) {
        this.activity = exoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        int state = ExoPlayerActivity.DEFAULT_STATE;
        int lytBottomId = R.id.lytBottom;
        int bottomControllerId = R.id.bottomController;
        int lockButtonId = R.id.lockButton;
        ExoPlayerActivity exoPlayerActivity = this.activity;
        Intrinsics.checkNotNullParameter(exoPlayerActivity, "this$0");
        UtilsKt.logAnalyticsEvent(exoPlayerActivity.getActivityContext(), "EXO_LOCK_BTN");
        boolean locked = exoPlayerActivity.isLocked;
        int playPauseBtnId = R.id.playPauseBtn;
        int videoTitleId = R.id.videoTitle;
        int backBtnId = R.id.backBtn;
        // Locking sets the views to GONE (8). The lock button itself stays visible and only swaps
        // its icon, because it is the only control left to unlock with.
        if (!locked) {
            exoPlayerActivity.isLocked = true;
            ((ImageView) exoPlayerActivity.findViewById(backBtnId)).setVisibility(8);
            ((TextView) exoPlayerActivity.findViewById(videoTitleId)).setVisibility(8);
            ((ImageButton) exoPlayerActivity.findViewById(playPauseBtnId)).setVisibility(8);
            ((DefaultTimeBar) exoPlayerActivity.findViewById(R.id.exo_progress)).setVisibility(8);
            ((LinearLayout) exoPlayerActivity.findViewById(lytBottomId)).setVisibility(8);
            ((LinearLayout) exoPlayerActivity.findViewById(bottomControllerId)).setVisibility(8);
            ((ImageView) exoPlayerActivity.findViewById(lockButtonId)).setImageResource(R.drawable.close_lock_icon);
            return;
        }
        // Unlocking restores the same six views to VISIBLE (0). This list must match the locked
        // branch, or a control would stay hidden after unlocking.
        exoPlayerActivity.isLocked = false;
        ((ImageView) exoPlayerActivity.findViewById(backBtnId)).setVisibility(0);
        ((TextView) exoPlayerActivity.findViewById(videoTitleId)).setVisibility(0);
        ((ImageButton) exoPlayerActivity.findViewById(playPauseBtnId)).setVisibility(0);
        ((DefaultTimeBar) exoPlayerActivity.findViewById(R.id.exo_progress)).setVisibility(0);
        ((LinearLayout) exoPlayerActivity.findViewById(lytBottomId)).setVisibility(0);
        ((LinearLayout) exoPlayerActivity.findViewById(bottomControllerId)).setVisibility(0);
        ((ImageView) exoPlayerActivity.findViewById(lockButtonId)).setImageResource(R.drawable.lock_open_icon);
    }
}
