/*
 * Builds a playlist from the cached saved items, starts ExoPlayer at the chosen video, and wires
 * the controller buttons, time bar, double-tap overlay and swipe gestures to this activity. The
 * listeners receive the activity and call back into pausePlayer, startPlayer, setFullscreen,
 * updatePosition and the seek hooks, which share the player in exoPlayerHelper and the play/pause
 * icon. startPlayer asks for audio focus before playing, focusListener pauses on loss, and
 * onDestroy releases the player and gives the focus back.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.github.vkay94.dtpv.DoubleTapPlayerView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.R;

import java.util.ArrayList;

import app.ads.InterstitialManager;
import app.player.AudioFocusHelper;
import app.player.PlayerHolder;
import app.databinding.ActivityExoPlayerBinding;
import app.listeners.ExoControllerVisibilityListener;
import app.listeners.ExoFullscreenClickListener;
import app.listeners.ExoLockClickListener;
import app.activities.Hilt_ExoPlayerActivity;
import app.listeners.ExoPlayerCloseListener;
import app.listeners.ExoPlayerEventListener;
import app.listeners.ExoPlayerTouchListener;
import app.listeners.ExoTimeBarListener;
import app.listeners.OrientationToggleListener;
import app.listeners.PlayPauseListener;
import app.listeners.RepeatToggleListener;
import app.listeners.YouTubeOverlayListener;
import app.media.MediaCache;
import app.media.MediaHelper;
import app.model.MediaFile;

/**
 * Plays a status or saved video. The list comes through MediaCache.savedItems and the intent's
 * "path" names the video to start with; the player goes on through the rest of the list.
 */
public final class ExoPlayerActivity extends Hilt_ExoPlayerActivity {

    public ActivityExoPlayerBinding binding;
    /**
     * startPlayer requests focus through it; on API 26 and up it also holds the request that
     * onDestroy abandons.
     */
    public AudioFocusHelper audioFocusHelper;
    /**
     * Keeps the fractional volume between swipes; onSwipe calls it for the right half of the view.
     */
    public MediaHelper volumeHelper;
    /**
     * Holds the player and its event listener; its player field stays null until onCreate sets it,
     * which is why onPause and onDestroy check it.
     */
    public PlayerHolder exoPlayerHelper;
    /**
     * Turns scrolls on the player view into onSwipe calls.
     */
    public GestureDetectorCompat gestureHelper;
    public ImageView playPauseBtn;
    public boolean isFullscreen;
    public boolean isLocked;
    public boolean isRepeat;
    /** Index of the playing video in paths. */
    public int currentPosition;
    /**
     * Paths in playlist order; index i matches media item i given to the player.
     */
    public final ArrayList<String> paths = new ArrayList<>();
    /** Whether a drag of the time bar interrupted playback, so that it resumes afterwards. */
    public boolean playingBeforeSeek;

    /** Losing the audio focus pauses the video. */
    public final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {
        // Negative focus changes are the loss kinds (permanent, transient, or may duck). Gains are
        // ignored, so playback never resumes by itself.
        if (focusChange < 0) {
            pausePlayer();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.root);

        // A path missing from the list (e.g. the list was lost with the process) plays alone.
        String path = String.valueOf(getIntent().getStringExtra("path"));
        // -1 marks not found. A path that occurs twice keeps its last index, because the loop
        // never stops early.
        currentPosition = -1;
        for (MediaFile item : MediaCache.savedItems) {
            if (path.equals(item.path)) {
                // paths.size() before the add equals this item's index.
                currentPosition = paths.size();
            }
            paths.add(item.path);
        }
        // Example: a path not among three cached items drops those three, leaving only this path
        // at index 0.
        if (currentPosition == -1) {
            paths.clear();
            paths.add(path);
            currentPosition = 0;
        }
        // One MediaItem per path in the same order, so the player's item indices equal indices
        // into paths.
        ArrayList<MediaItem> mediaItems = new ArrayList<>();
        for (String videoPath : paths) {
            mediaItems.add(MediaItem.fromUri(videoPath));
        }

        exoPlayerHelper = new PlayerHolder(this, new ExoPlayerEventListener(this));
        // The player is stored in exoPlayerHelper before the listener is attached, so the
        // listener's callbacks find it there.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(this).build();
        exoPlayerHelper.player = player;
        player.addListener(exoPlayerHelper.listener);
        // Starts at currentPosition from 0 ms; later items follow, and earlier ones stay reachable
        // backwards.
        player.setMediaItems(mediaItems, currentPosition, 0);
        // prepare begins loading; play is called by startPlayer at the end of onCreate.
        player.prepare();

        binding.playerView.setPlayer(player);
        // The double-tap seek overlay drives the same player as the view.
        binding.overlay.attach(binding.playerView, player, new YouTubeOverlayListener(binding));
        binding.playerView.setControllerVisibilityListener(new ExoControllerVisibilityListener(this));
        // Only scrolls are handled; every other gesture keeps SimpleOnGestureListener's defaults.
        gestureHelper = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent start, MotionEvent event, float distanceX, float distanceY) {
                return onSwipe(start, distanceX, distanceY);
            }
        });
        binding.playerView.setOnTouchListener(new ExoPlayerTouchListener(this, binding));

        // The controller's views (player_controller) are children of the player view.
        playPauseBtn = findViewById(R.id.playPauseBtn);
        // Each listener gets this activity and works through its public methods and fields.
        playPauseBtn.setOnClickListener(new PlayPauseListener(this));
        findViewById(R.id.repeatBtn).setOnClickListener(new RepeatToggleListener(this));
        findViewById(R.id.lockButton).setOnClickListener(new ExoLockClickListener(this));
        findViewById(R.id.fullscreenBtn).setOnClickListener(new ExoFullscreenClickListener(this));
        findViewById(R.id.rotateBtn).setOnClickListener(new OrientationToggleListener(this));
        findViewById(R.id.backBtn).setOnClickListener(new ExoPlayerCloseListener(this));
        ((DefaultTimeBar) findViewById(R.id.exo_progress)).addListener(new ExoTimeBarListener(this));

        // The title is set first, then playback starts, which also requests audio focus.
        updatePosition();
        startPlayer();
    }

    /**
     * A vertical swipe on the left half changes the screen brightness, on the right half the
     * volume; the level shows until the finger lifts (ExoPlayerTouchListener hides it).
     */
    public final boolean onSwipe(MotionEvent start, float distanceX, float distanceY) {
        // Mostly horizontal drags return false and are left alone; a null start event is ignored
        // too.
        if (start == null || Math.abs(distanceY) <= Math.abs(distanceX)) {
            return false;
        }
        DoubleTapPlayerView playerView = binding.playerView;
        // distanceY is positive when the finger moves up.
        float fraction = distanceY / playerView.getHeight();
        // The half is fixed by where the gesture started, not by where the finger is now.
        if (start.getX() < playerView.getWidth() / 2f) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            // A negative window brightness means none is set, so the system setting (0 to 255, or
            // 128 when missing) is scaled to 0..1 as the starting point.
            float brightness = attributes.screenBrightness >= 0 ? attributes.screenBrightness
                    : Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
            // Clamped to 0.01..1, so it stays above 0. Example: 0.5 plus 0.1 gives 0.6, shown as
            // 60%.
            attributes.screenBrightness = Math.max(0.01f, Math.min(1f, brightness + fraction));
            // Only this window's brightness changes; the system setting is not written.
            getWindow().setAttributes(attributes);
            binding.brightnessIcon.setText(Math.round(attributes.screenBrightness * 100) + "%");
            binding.brightnessIcon.setVisibility(View.VISIBLE);
        } else {
            // changeVolume returns a percent of the music stream's range.
            binding.volumeIcon.setText(volumeHelper.changeVolume(fraction) + "%");
            binding.volumeIcon.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /** Fullscreen fills the screen, cropping the video instead of leaving bars. */
    public final void setFullscreen(ExoPlayer player, boolean fullscreen) {
        // The view's resize mode and the video's scaling mode are set together so both layers
        // agree.
        binding.playerView.setResizeMode(fullscreen ? AspectRatioFrameLayout.RESIZE_MODE_FILL
                : AspectRatioFrameLayout.RESIZE_MODE_FIT);
        ExoPlayer.VideoComponent videoComponent = player.getVideoComponent();
        // Without a video component only the view's resize mode changes.
        if (videoComponent != null) {
            videoComponent.setVideoScalingMode(fullscreen ? C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    : C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        }
    }

    /** Shows the name of the video at currentPosition. */
    public final void updatePosition() {
        // Example: ".../Statuses/abc.mp4" gives "abc.mp4". A document URI whose decoded last
        // segment is "primary:Media/abc.mp4" is cut after its last slash in the same way.
        String segment = String.valueOf(Uri.parse(paths.get(currentPosition)).getLastPathSegment());
        ((TextView) findViewById(R.id.videoTitle)).setText(segment.substring(segment.lastIndexOf('/') + 1));
    }

    public final void onSeekStarted() {
        // Remembers whether the drag interrupted playback, so a video paused before the drag stays
        // paused after it.
        playingBeforeSeek = exoPlayerHelper.getPlayer().isPlaying();
        if (playingBeforeSeek) {
            pausePlayer();
        }
    }

    public final void onSeekFinished() {
        if (playingBeforeSeek) {
            // Cleared before restarting, so a second finish without a new start does nothing.
            playingBeforeSeek = false;
            startPlayer();
        }
    }

    public final void pausePlayer() {
        exoPlayerHelper.getPlayer().pause();
        // The icon shows the action the button will take next: play while paused.
        playPauseBtn.setImageResource(R.drawable.play_icon);
    }

    public final void startPlayer() {
        // Focus is requested on every start, before play.
        audioFocusHelper.requestAudioFocus(focusListener);
        exoPlayerHelper.getPlayer().play();
        playPauseBtn.setImageResource(R.drawable.pause_icon);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen pauses playback, and nothing in this class restarts it on return; the
        // null checks cover an activity whose onCreate never reached the player.
        if (exoPlayerHelper != null && exoPlayerHelper.player != null) {
            pausePlayer();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (exoPlayerHelper != null && exoPlayerHelper.player != null) {
            // Releasing frees the player's decoders and threads, so the player must not be used
            // afterwards.
            exoPlayerHelper.player.release();
        }
        if (audioFocusHelper != null) {
            // API 26 and up abandon focus through the stored AudioFocusRequest; older versions use
            // the same listener that requested it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (audioFocusHelper.focusRequest != null) {
                    audioFocusHelper.audioManager.abandonAudioFocusRequest(audioFocusHelper.focusRequest);
                }
            } else {
                audioFocusHelper.audioManager.abandonAudioFocus(focusListener);
            }
        }
    }

    /** Back (and the close button) may show the video-back interstitial first. */
    @Override
    public final void handleBack() {
        if (AdFlags.videoViewBackInterstitialEnabled) {
            // The interstitial manager gets finish as its completion action, so the activity
            // closes once the ad flow ends.
            InterstitialManager.showInterstitial(getSharedPrefs(), this, this::finish);
        } else {
            finish();
        }
    }
}
