/*
 * Routes the boolean from the permission launcher to the tabs fragment, reload or settings dialog.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.fragments.StatusTabsFragment;

/**
 * Answer to the read-storage request of the tabs screen (below API 30): granted reloads the tabs,
 * refused shows the dialog that leads to the app's settings.
 */
public final class ReadStorageResultCallback implements ActivityResultCallback<Boolean> {
    public final StatusTabsFragment home;

    public ReadStorageResultCallback(StatusTabsFragment home) {
        this.home = home;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals treats a null answer as refused instead of throwing on unboxing.
        if (Boolean.TRUE.equals(granted)) {
            home.reloadTabs();
        } else {
            home.showPermissionSettingsDialog();
        }
    }
}
