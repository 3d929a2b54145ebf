/*
 * Requests AUDIOFOCUS_GAIN for media playback through the AudioManager it was given. From API 26
 * up it builds an AudioFocusRequest; below that it uses the older call that takes the listener and
 * a stream type.
 */
package app.player;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusHelper {

    public final AudioManager audioManager;

    /**
     * Assigned only on API 26 and above, where each call replaces the previous request; below 26
     * it is never assigned and stays null.
     */
    public AudioFocusRequest focusRequest;

    public AudioFocusHelper(AudioManager audioManager) {
        Intrinsics.checkNotNullParameter(audioManager, "audioManager");
        this.audioManager = audioManager;
    }

    public final void requestAudioFocus(AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        Intrinsics.checkNotNullParameter(onAudioFocusChangeListener, "audioFocusChangeListener");
        // On API 26 and up the listener travels inside a request with media usage and music
        // content type. Older versions pass the listener with STREAM_MUSIC directly.
        if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
            AudioFocusRequest audioFocusRequestBuild = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setOnAudioFocusChangeListener(onAudioFocusChangeListener).setAudioAttributes(audioAttributesBuild).build();
            Intrinsics.checkNotNullExpressionValue(audioFocusRequestBuild, "Builder(AudioManager.AUD\u2026\n                .build()");
            this.focusRequest = audioFocusRequestBuild;
            // The value returned by requestAudioFocus is dropped in both branches, so callers
            // cannot learn from this method whether focus was granted.
            this.audioManager.requestAudioFocus(audioFocusRequestBuild);
            return;
        }
        this.audioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }
}
