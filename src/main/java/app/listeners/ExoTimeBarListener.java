package app.listeners;

import com.google.android.exoplayer2.ui.e_2;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import app.billing.PlayerHolder;

/**
 * Listener for the player's time bar.
 */
public final class ExoTimeBarListener implements e_2.a_2 {
    public final ExoPlayerActivity activity;

    public ExoTimeBarListener(ExoPlayerActivity exoPlayerActivity) {
        this.activity = exoPlayerActivity;
    }

    /**
     * L forwards the reported position to the player through V(5, position). It throws a
     * NullPointerException if the helper is missing.
     */
    @Override
    public final void L(e_2 timeBar, long position) {
        te.i_2.e("timeBar", timeBar);
        PlayerHolder playerHolder = this.activity.exoPlayerHelper;
        if (playerHolder != null) {
            playerHolder.getPlayer().V(5, position);
        } else {
            te.i_2.i("exoPlayerHelper");
            throw null;
        }
    }

    /**
     * The activity is told that seeking finished whether or not canceled is true.
     */
    @Override
    public final void T(e_2 timeBar, long position, boolean canceled) {
        te.i_2.e("timeBar", timeBar);
        int state = ExoPlayerActivity.DEFAULT_STATE;
        this.activity.onSeekFinished();
    }

    /**
     * The activity is told that seeking started.
     */
    @Override
    public final void g0(e_2 timeBar, long position) {
        te.i_2.e("timeBar", timeBar);
        int state = ExoPlayerActivity.DEFAULT_STATE;
        this.activity.onSeekStarted();
    }
}
