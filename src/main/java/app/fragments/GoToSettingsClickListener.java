/*
 * Dismisses the dialog, then opens the system app-details settings screen for this app, using the
 * holder's fragment both to look up the package name and to start that screen.
 */
package app.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class GoToSettingsClickListener implements DialogInterface.OnClickListener {
   public final PermissionHolder holder;

   public GoToSettingsClickListener(PermissionHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
      PermissionHolder permissionHolder = this.holder;
      // Uri.fromParts builds a package-scheme URI with no fragment part, and this data is how the
      // settings action knows which app's details to show.
      intent.setData(Uri.fromParts("package", permissionHolder.fragment.requireActivity().getPackageName(), null));
      permissionHolder.fragment.startActivity(intent);
   }
}
