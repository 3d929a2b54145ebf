package app.fragments;

import android.content.DialogInterface;

import app.billing.StoragePermissions;

/**
 * The positive button passes StoragePermissions.storagePermissions to the host's
 * statusTabsListener.
 */
public final class PermissionDialogPositiveListener implements DialogInterface.OnClickListener {
   public final PermissionHolder holder;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.holder.this$0.statusTabsListener.a(StoragePermissions.storagePermissions);
   }

   public PermissionDialogPositiveListener(PermissionHolder holder) {
      this.holder = holder;
   }
}
