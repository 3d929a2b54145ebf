/*
 * Handles the OK button of a storage permission dialog. It logs an analytics event, then requests
 * read or write storage permission through the matching launcher held by the home fragment, and
 * finally closes the dialog it was built with.
 */
package app.fragments;

import android.view.View;

import app.util.UtilsKt;

public final class PermissionOkClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final boolean isReadPermission;
    public final StatusTabsFragment home;

    public PermissionOkClickListener(StatusTabsFragment statusTabsFragment, boolean isReadPermission, androidx.appcompat.app.AlertDialog permissionAlertDialog) {
        this.home = statusTabsFragment;
        this.isReadPermission = isReadPermission;
        this.dialog = permissionAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        StatusTabsFragment home = this.home;
        UtilsKt.logAnalyticsEvent(home.requireActivity(), "HOME_PERMISSION_OK_BTN");
        androidx.activity.result.ActivityResultLauncher<String> launcher;
        String permission;
        // The flag fixed at construction picks both the launcher and the permission string, so
        // within this class each launcher only receives its own permission. The dialog is
        // dismissed after launch() is called, not before.
        if (this.isReadPermission) {
            launcher = home.readPermissionLauncher;
            permission = "android.permission.READ_EXTERNAL_STORAGE";
        } else {
            launcher = home.permissionLauncher;
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        launcher.launch(permission);
        this.dialog.dismiss();
    }
}
