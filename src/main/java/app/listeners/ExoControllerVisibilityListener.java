package app.listeners;

import android.widget.ImageView;

import com.google.android.exoplayer2.ui.b_2;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

/**
 * Shows the lock button whenever L is invoked on this controller listener.
 */
public final class ExoControllerVisibilityListener implements b_2.d_2 {
    public final ExoPlayerActivity activity;

    public ExoControllerVisibilityListener(ExoPlayerActivity exoPlayerActivity) {
        this.activity = exoPlayerActivity;
    }

    @Override
    public final void L() {
        // The lock button is set to VISIBLE (0). The lock listener never hides it, so this only
        // restores it after other code has.
        int state = ExoPlayerActivity.DEFAULT_STATE;
        final ExoPlayerActivity exoPlayerActivity = this.activity;
        te.i_2.e("this$0", exoPlayerActivity);
        ((ImageView) exoPlayerActivity.findViewById(R.id_2.lockButton)).setVisibility(0);
    }
}
