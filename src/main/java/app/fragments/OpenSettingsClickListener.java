/*
 * Click handler that builds an intent for the app-details settings screen of a fixed package. Only
 * if some activity can resolve that intent does it dismiss the home fragment's settings dialog and
 * start the intent through the fragment's settings launcher.
 */
package app.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final StatusTabsFragment home;

    public OpenSettingsClickListener(StatusTabsFragment statusTabsFragment) {
        this.home = statusTabsFragment;
    }

    @Override
    public final void onClick(View view) {
        StatusTabsFragment home = this.home;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", "com.telvonor.status.downloadvideo.sr", null));
        // If nothing resolves the intent, the click has no effect and the dialog stays open.
        if (intent.resolveActivity(home.requireActivity().getPackageManager()) != null) {
            androidx.appcompat.app.AppCompatDialog dialog = home.permissionSettingAlertDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            home.settingsLauncher.launch(intent);
        }
    }
}
