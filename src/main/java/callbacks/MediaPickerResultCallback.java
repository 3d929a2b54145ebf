/*
 * Handles the folder picker's result. A picked tree URI gets a persisted read-write grant through
 * the content resolver, and the permission check and tab reload then run in every case, cancelled
 * or not.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.fragments.StatusTabsFragment;

/**
 * Result of the folder picker opened from the storage access dialog (API 30 and up). The picked
 * tree keeps its read and write grant across restarts; then the access check runs again (it shows
 * the dialog again while Android/media itself is not granted) and the tabs reload.
 */
public final class MediaPickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final StatusTabsFragment home;

    public MediaPickerResultCallback(StatusTabsFragment home) {
        this.home = home;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        // A cancelled picker can return no Intent, so both the Intent and its URI may be null.
        Uri treeUri = data != null ? data.getData() : null;
        if (result.getResultCode() == Activity.RESULT_OK && treeUri != null) {
            home.requireActivity().getContentResolver().takePersistableUriPermission(treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // Runs even when nothing was picked, so a grant that is still missing brings the dialog
        // back.
        home.checkStoragePermissions();
        home.reloadTabs();
    }
}
