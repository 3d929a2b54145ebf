/*
 * Turns a click on a storage-access dialog into a document-tree picker launch through the
 * fragment's mediaPickerLauncher on API 30 and above; on older versions it only closes the dialog.
 */
package app.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.storage.StorageManager
import android.view.View
import androidx.appcompat.app.AlertDialog

class PermissionDialogClickListener(
    private val fragment: StatusTabsFragment,
    private val permissionAlertDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment
        val permissionAlertDialog = permissionAlertDialog
        if (Build.VERSION.SDK_INT >= 30) {
            val storageManager =
                fragment.requireHostActivity().application
                    .getSystemService("storage") as StorageManager
            // Reuses the volume's own initial tree URI, swaps its /root/ segment for /document/
            // and appends the percent-encoded Android/media path so the picker opens inside that
            // folder.
            val initialUri = Uri.parse(
                (storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
                    .getParcelableExtra<Parcelable>("android.provider.extra.INITIAL_URI") as Uri).toString()
                    .replace("/root/", "/document/") + "%3AAndroid%2Fmedia"
            )
            val intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
            intent.putExtra("android.provider.extra.INITIAL_URI", initialUri)
            fragment.mediaPickerLauncher.launch(intent)
        }
        permissionAlertDialog.dismiss()
    }
}
