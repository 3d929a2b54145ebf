package app.billing;

import android.content.Context;

import app.playback.PlaybackListener;
import app.player.PlayerEngine;
import te.i_2;

public final class PlayerHolder {

    public final Context context;

    public final PlaybackListener listener;

    public PlayerEngine player;

    public PlayerHolder(androidx.appcompat.app.c_2 activity, PlaybackListener playbackListener) {
        this.context = activity;
        this.listener = playbackListener;
    }

    public final PlayerEngine getPlayer() {
        PlayerEngine currentPlayer = this.player;
        if (currentPlayer != null) {
            return currentPlayer;
        }
        i_2.i("player");
        throw null;
    }
}
