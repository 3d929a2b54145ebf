package app.listeners;

import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

public abstract class SwipeImagesBaseActivity extends BaseActivity {
    public boolean injected3 = false;

    public SwipeImagesBaseActivity() {
        this.addOnContextAvailableListener(new SettingInjectCallback(this));
    }

    @Override
    public final void injectMembers() {
        // The flag runs the callback at most once; this must be a SwipeAbleImagesActivity or the
        // cast fails.
        if (!this.injected3) {
            this.injected3 = true;
            ((ActivityReadyCallback) this.generatedComponent()).onActivityReady((SwipeAbleImagesActivity) this);
        }
    }
}
