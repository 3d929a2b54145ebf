/*
 * On any result from the settings screen, whatever its code or data, asks the held
 * StatusTabsFragment to check the storage permissions again.
 */
package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.fragments.StatusTabsFragment;

/**
 * Back from the app's settings page: the storage permissions are checked again.
 */
public final class SettingsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final StatusTabsFragment home;

    public SettingsResultCallback(StatusTabsFragment home) {
        this.home = home;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        home.checkStoragePermissions();
    }
}
