/*
 * Click handler for the player's repeat button. It logs an analytics event, then flips the
 * activity's isRepeat flag and sets the player's repeat mode and the button icon to match. The
 * flag lives on the activity, so it persists between clicks and decides which way the next click
 * goes.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageButton;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import app.player.PlayerHolder;
import app.util.UtilsKt;
import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

public final class RepeatToggleListener implements View.OnClickListener {
    public final ExoPlayerActivity activity;

    public RepeatToggleListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        ExoPlayerActivity exoPlayer = this.activity;
        NullChecks.checkNotNullParameter("this$0", exoPlayer);
        UtilsKt.logAnalyticsEvent(exoPlayer.getActivityContext(), "EXO_REPEAT_BTN");
        PlayerHolder playerHolder = exoPlayer.exoPlayerHelper;

        ExoPlayer player;
        if (playerHolder != null) {
            // The player is used without a null check, so it must exist by the time the button is
            // clicked.
            player = playerHolder.getPlayer();
        } else {
            // The holder must be set on the activity before the first click.
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
            throw null;
        }

        ImageButton imageButton;
        // isRepeat, the value passed to setRepeatMode and the icon change together: off pairs with 0 and
        // ic_repeat_off, on with 1 and ic_repeat_all.
        if (exoPlayer.isRepeat) {
            exoPlayer.isRepeat = false;
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
            imageButton = exoPlayer.findViewById(R.id.repeatBtn);
            imageButton.setImageResource(R.drawable.ic_repeat_off);
        } else {
            exoPlayer.isRepeat = true;
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            imageButton = exoPlayer.findViewById(R.id.repeatBtn);
            imageButton.setImageResource(R.drawable.ic_repeat_all);
        }

    }
}
