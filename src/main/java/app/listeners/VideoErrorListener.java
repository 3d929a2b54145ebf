/*
 * Playback error handler for the video screen that shows a short toast whatever the error codes
 * are.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.telvonor.status.downloadvideo.sr.activities.VideoViewActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoViewActivity activity;

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        VideoViewActivity activity = this.activity;

        Toast.makeText(activity, "Can't Play Video", Toast.LENGTH_SHORT).show();
        // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
        // listener if one is set.
        return false;
    }

    public VideoErrorListener(VideoViewActivity activity) {
        this.activity = activity;
    }
}
