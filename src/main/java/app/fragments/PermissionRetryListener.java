/*
 * Dialog button listener that relaunches the owning fragment's permission request with the storage
 * permission list, so the result comes back to the permission callback, which checks each
 * permission again.
 */
package app.fragments;

import android.content.DialogInterface;

import app.storage.StoragePermissions;

/**
 * Asks for the storage permissions again.
 */
public final class PermissionRetryListener implements DialogInterface.OnClickListener
{
    public final StatusFragment.PermissionResultCallback owner;

    public PermissionRetryListener (StatusFragment.PermissionResultCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick (DialogInterface dialog, int which)
    {
        this.owner.fragment.permissionLauncher.launch(StoragePermissions.storagePermissions);
    }

}
