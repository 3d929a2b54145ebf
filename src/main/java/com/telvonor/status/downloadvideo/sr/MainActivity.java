package com.telvonor.status.downloadvideo.sr;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.component.SettingsClickListener;
import app.fragments.SavedStatusFragment;
import app.fragments.StatusFragment;
import app.fragments.StatusVideosFragment;
import app.listeners.BaseActivity;

/**
 * Host of the older status screens: WhatsApp status images, status videos and saved statuses, one
 * at a time in fragmentContainer, chosen with the three buttons; the settings button opens
 * SettingActivity. Started by explicit intent.
 */
public class MainActivity extends BaseActivity {
    /** Read by SettingsClickListener, like the INITIAL_STATE constants of the other screens. */
    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.statusImagesBtn).setOnClickListener(v -> show(new StatusFragment()));
        findViewById(R.id.statusVideosBtn).setOnClickListener(v -> show(new StatusVideosFragment()));
        findViewById(R.id.savedStatusBtn).setOnClickListener(v -> show(new SavedStatusFragment()));
        findViewById(R.id.settingsBtn).setOnClickListener(new SettingsClickListener(this));
        if (savedInstanceState == null) {
            show(new StatusFragment());
        }
    }

    public final void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    @Override
    public final void handleBack() {
        finish();
    }
}
