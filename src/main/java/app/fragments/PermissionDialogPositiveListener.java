/*
 * A dialog button handler that asks for storage permissions through a launcher owned by the
 * fragment it reaches through its holder.
 */
package app.fragments;

import android.content.DialogInterface;

import app.storage.StoragePermissions;

/**
 * The positive button passes StoragePermissions.storagePermissions to the host's
 * permissionLauncher.
 */
public final class PermissionDialogPositiveListener implements DialogInterface.OnClickListener {
   public final PermissionHolder holder;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // The grant outcome arrives later, in the callback the launcher was registered with, not in
      // this method.
      this.holder.fragment.permissionLauncher.launch(StoragePermissions.storagePermissions);
   }

   public PermissionDialogPositiveListener(PermissionHolder holder) {
      this.holder = holder;
   }
}
