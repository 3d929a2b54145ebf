/*
 * Dialog button listener that closes the dialog and opens the system app-details settings screen
 * for this app's own package, where the storage permission can be granted by hand.
 */
package app.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the app's system settings page so the permission can be granted there.
 */
public final class SettingsOpenListener implements DialogInterface.OnClickListener
{
    public final StatusFragment.PermissionResultCallback owner;

    public SettingsOpenListener (StatusFragment.PermissionResultCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick (DialogInterface dialog, int which)
    {
        dialog.dismiss();
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: scheme URI built from this app's package name tells the settings screen
        // whose details to show.
        Uri uri = Uri.fromParts("package", this.owner.fragment.requireActivity().getPackageName(), null);
        intent.setData(uri);
        this.owner.fragment.startActivity(intent);
    }

}
