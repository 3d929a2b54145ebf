/*
 * changeVolume is the only entry point: it reads the stream's current and maximum level on each
 * call, and the only state it keeps between calls is the float in volume.
 */
package app.media;

import android.content.Context;
import android.media.AudioManager;

/**
 * The app-wide helper the player uses for its volume swipe. It moves the music stream's volume by
 * a fraction of its range and keeps the fractional part between swipes.
 */
public final class MediaHelper {

    public final AudioManager audioManager;

    /**
     * Starting at -1 means the first call never matches the stream level, so it takes that level
     * over.
     */
    public float volume = -1f;

    public MediaHelper(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Adds fraction (of the whole range, negative lowers) to the music volume and returns the new
     * level in percent.
     */
    public final int changeVolume(float fraction) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // A volume changed elsewhere (e.g. by the volume keys) since the last swipe is taken over.
        if (Math.round(volume) != current) {
            volume = current;
        }
        // Example: max 15, volume 7.0, fraction 0.1 gives 8.5, clamped to 0..15; the stream is set
        // to 9, and the next call keeps 8.5 because round(8.5) still equals 9.
        volume = Math.max(0f, Math.min(max, volume + fraction * max));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume), 0);
        // Percent of the maximum: 8.5 of 15 gives 57. A zero maximum returns 0 instead of dividing
        // by zero.
        return max == 0 ? 0 : Math.round(volume * 100 / max);
    }
}
