package app.billing;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import te.i_2;

public final class AudioFocusHelper {

    public final AudioManager audioManager;

    public AudioFocusRequest focusRequest;

    public AudioFocusHelper(AudioManager audioManager) {
        i_2.e("audioManager", audioManager);
        this.audioManager = audioManager;
    }

    public final void requestAudioFocus(AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener) {
        i_2.e("audioFocusChangeListener", onAudioFocusChangeListener);
        if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributes audioAttributesBuild = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
            AudioFocusRequest audioFocusRequestBuild = new AudioFocusRequest.Builder(1).setOnAudioFocusChangeListener(onAudioFocusChangeListener).setAudioAttributes(audioAttributesBuild).build();
            i_2.d("Builder(AudioManager.AUD\u2026\n                .build()", audioFocusRequestBuild);
            this.focusRequest = audioFocusRequestBuild;
            this.audioManager.requestAudioFocus(audioFocusRequestBuild);
            return;
        }
        this.audioManager.requestAudioFocus(onAudioFocusChangeListener, 3, 1);
    }
}
