/*
 * Starts the activity's videoView as soon as the media player reports it is prepared, so playback
 * begins without user action once loading ends.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.telvonor.status.downloadvideo.sr.activities.VideoViewActivity;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoViewActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.videoView.start();
    }

    public VideoPreparedListener(VideoViewActivity activity) {
        this.activity = activity;
    }
}
