/*
 * Playback-end handler for the video screen: when the media player reaches the end of the file, it
 * calls the activity's handleBack.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.telvonor.status.downloadvideo.sr.activities.VideoViewActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoViewActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.handleBack();
    }

    public VideoCompletionListener(VideoViewActivity activity) {
        this.activity = activity;
    }
}
