package app.listeners;

import android.widget.ImageView;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import i5.a2_2;
import i5.a3_2;
import i5.r3_2;
import i5.z2_2;

import java.util.List;

import app.billing.PlayerHolder;

/**
 * Player event listener. Only the position change callback M and the state callback S act; every
 * other callback is empty and ignores its event.
 */
public final class ExoPlayerEventListener implements a3_2.c_2 {
    public final ExoPlayerActivity activity;

    public ExoPlayerEventListener(ExoPlayerActivity exoPlayerActivity) {
        this.activity = exoPlayerActivity;
    }

    @Override
    public void C() {
    }

    @Override
    public void K(int value) {
    }

    @Override
    public void M(int reason, a3_2.d_2 oldPosition, a3_2.d_2 newPosition) {
        te.i_2.e("oldPosition", oldPosition);
        te.i_2.e("newPosition", newPosition);
        ExoPlayerActivity exoPlayerActivity = this.activity;
        // The activity's copy of the position is stored before updatePosition runs, so that the
        // activity reads the new value.
        exoPlayerActivity.currentPosition = newPosition.s;
        exoPlayerActivity.updatePosition();
    }

    @Override
    public void N(r3_2 data) {
    }

    @Override
    public void O(boolean enabled) {
    }

    @Override
    public void P(int value, boolean enabled) {
    }

    @Override
    public void Q(i5.p data) {
    }

    /**
     * Only state 4 is handled; every other state is ignored. For state 4 the player is paused,
     * V(5, 0L) is applied, and the button shows the play icon.
     */
    @Override
    public void S(int state) {
        if (state == 4) {
            ExoPlayerActivity exoPlayerActivity = this.activity;
            PlayerHolder playerHolder = exoPlayerActivity.exoPlayerHelper;
            // If the helper or the button is null, a NullPointerException is thrown. The icon is
            // set only after the player calls complete.
            if (playerHolder != null) {
                i5.f_2 player = playerHolder.getPlayer();
                player.pause();
                player.V(5, 0L);
                ImageView imageView = exoPlayerActivity.playPauseBtn;
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.play_icon);
                } else {
                    te.i_2.i("playPauseBtn");
                    throw null;
                }
            } else {
                te.i_2.i("exoPlayerHelper");
                throw null;
            }
        }
    }

    @Override
    public void W(boolean enabled) {
    }

    @Override
    public void X(a3_2.b_2 data) {
    }

    @Override
    public void Z(a2_2 data) {
    }

    @Override
    public void a0(int value) {
    }

    @Override
    public void b0(z2_2 data) {
    }

    @Override
    public void c(k7.z_2 data) {
    }

    @Override
    public void c0(int value) {
    }

    @Override
    public void d0(List items) {
    }

    @Override
    public void e0(int value, boolean enabled) {
    }

    @Override
    public void f0(a3_2.a_2 data) {
    }

    @Override
    public void h0(i5.p data) {
    }

    @Override
    public void i0(int value, int extra) {
    }

    @Override
    public void j0(i5.s1_2 data, int value) {
    }

    @Override
    public void l0(boolean enabled) {
    }

    @Override
    public void r(b6.a_2 data) {
    }

    @Override
    public void v() {
    }

    @Override
    public void w(w6.c_2 data) {
    }

    @Override
    public void x() {
    }

    @Override
    public void y(boolean enabled) {
    }
}
