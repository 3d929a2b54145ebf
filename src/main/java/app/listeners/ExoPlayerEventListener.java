/*
 * Receives player events and feeds two of them back into the player activity. A position jump
 * copies the new window index into the activity's currentPosition and then calls updatePosition so
 * the activity can refresh. Reaching the end of playback pauses the player, rewinds it to the
 * start and shows the play icon on the activity's play/pause button. The end-of-playback path
 * reads exoPlayerHelper and playPauseBtn, so both must be set before playback can end.
 */
package app.listeners;

import android.widget.ImageView;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.player.PlayerHolder;

/**
 * Player event listener. Only onPositionDiscontinuity and onPlaybackStateChanged act; every
 * other callback is empty and ignores its event.
 */
public final class ExoPlayerEventListener implements Player.Listener {
    /**
     * The activity whose currentPosition, exoPlayerHelper and playPauseBtn the handlers below read
     * and write.
     */
    public final ExoPlayerActivity activity;

    public ExoPlayerEventListener(ExoPlayerActivity exoPlayerActivity) {
        this.activity = exoPlayerActivity;
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Both positions must be non-null; a null value throws before any activity state is
        // changed.
        Intrinsics.checkNotNullParameter(oldPosition, "oldPosition");
        Intrinsics.checkNotNullParameter(newPosition, "newPosition");
        ExoPlayerActivity exoPlayerActivity = this.activity;
        // windowIndex is the index of the item now playing. For example, moving from the third
        // item to the fourth stores 3.
        exoPlayerActivity.currentPosition = newPosition.windowIndex;
        // This call comes after the assignment, so the refresh sees the new index.
        exoPlayerActivity.updatePosition();
    }

    @Override
    public void onTracksChanged(TrackGroupArray data, TrackSelectionArray selections) {
    }

    @Override
    public void onIsLoadingChanged(boolean enabled) {
    }

    @Override
    public void onDeviceVolumeChanged(int value, boolean enabled) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException data) {
    }

    /**
     * Only state 4 is handled; every other state is ignored. For state 4 the player is paused,
     * seekTo(0L) is applied, and the button shows the play icon.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            ExoPlayerActivity exoPlayerActivity = this.activity;
            PlayerHolder playerHolder = exoPlayerActivity.exoPlayerHelper;
            if (playerHolder != null) {
                ExoPlayer player = playerHolder.getPlayer();
                // Pausing first turns off play-when-ready. Because of that, the seek below leaves
                // the player waiting at the start instead of playing the video again.
                player.pause();
                // 0 ms is the start of the current item, so the next play tap replays it from the
                // beginning.
                player.seekTo(0L);
                ImageView imageView = exoPlayerActivity.playPauseBtn;
                if (imageView != null) {
                    // The icon changes to play to match the paused state set above.
                    imageView.setImageResource(R.drawable.play_icon);
                } else {
                    // A null button throws only after the pause and seek have already run. The
                    // player is then left rewound while the button keeps its old icon.
                    Intrinsics.throwUninitializedPropertyAccessException("playPauseBtn");
                    throw null;
                }
            } else {
                // If the helper was never set, Kotlin's uninitialized-property error naming
                // exoPlayerHelper is thrown and nothing else in this branch runs.
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayerHelper");
                throw null;
            }
        }
    }

    @Override
    public void onIsPlayingChanged(boolean enabled) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands data) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata data) {
    }

    @Override
    public void onRepeatModeChanged(int value) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters data) {
    }

    @Override
    public void onVideoSizeChanged(VideoSize data) {
    }

    @Override
    public void onAudioSessionIdChanged(int value) {
    }

    @Override
    public void onCues(List items) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean enabled, int value) {
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes data) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo data) {
    }

    @Override
    public void onSurfaceSizeChanged(int value, int extra) {
    }

    @Override
    public void onMediaItemTransition(MediaItem data, int value) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public void onMetadata(Metadata data) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onTimelineChanged(Timeline data, int reason) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
    }
}
