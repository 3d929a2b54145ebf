/*
 * Holds the context and playback listener for an ExoPlayer that is assigned from outside;
 * getPlayer returns that player or fails if it was never set.
 */
package app.player;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerHolder {

    public final Context context;

    public final Player.Listener listener;

    public ExoPlayer player;

    public PlayerHolder(AppCompatActivity activity, Player.Listener playbackListener) {
        this.context = activity;
        this.listener = playbackListener;
    }

    public final ExoPlayer getPlayer() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            return currentPlayer;
        }
        // A null player throws UninitializedPropertyAccessException naming "player", so the throw
        // null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }
}
