package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.Toast;

import com.telvonor.status.downloadvideo.sr.activities.PurchaseScreenActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

import app.storage.StatusFolders;
import app.fragments.StatusVideosFragment;

import java.io.File;

/**
 * action 0 expects a SettingActivity owner; any other value expects a StatusVideosFragment, or the
 * cast throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public ActionClickListener(int action, Object object) {
        this.action = action;
        this.owner = object;
    }


    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object object = owner;
        switch (action) {
            case 0:
                Context context = (SettingActivity) object;
                int i = SettingActivity.INITIAL_STATE;
                context.startActivity(new Intent(context, PurchaseScreenActivity.class));
                return;
            default:
                androidx.fragment.app.Fragment fragment = (StatusVideosFragment) object;
                int i2 = StatusVideosFragment.NO_VALUE;
                Context context2 = fragment.requireContext();
                File file = StatusFolders.statusFolder;
                boolean installed = false;
                try {
                    // Throws NameNotFoundException when WhatsApp is absent, leaving installed
                    // false and showing the toast.
                    context2.getPackageManager().getPackageInfo("com.whatsapp", 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                }

                if (installed) {
                    StorageManager storageManager = (StorageManager) context2.getSystemService(Context.STORAGE_SERVICE);
                    // Initial folder of the document tree picker: the WhatsApp statuses folder.
                    String initialUri = "WhatsApp%2FMedia%2F.Statuses";
                    Intent intent;
                    // The Android/media location is preferred when it exists; otherwise the older
                    // WhatsApp/Media path is kept.
                    if (new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").isDirectory()) {
                        initialUri = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
                    }

                    if (Build.VERSION.SDK_INT >= 29) {
                        intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        // Turns the root URI into a document URI, e.g. ".../root/primary" becomes
                        // ".../document/primary%3AWhatsApp%2FMedia%2F.Statuses" (%3A is ':', %2F
                        // is '/').
                        String parsedInitialUri = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString().replace("/root/", "/document/");

                        initialUri = parsedInitialUri + "%3A" + initialUri;
                    } else {
                        // Below API 29 the extra holds only the encoded relative path, with no
                        // document prefix.
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    }

                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
                    // Read, write, persistable and prefix grants let the chosen tree and its
                    // children be used after the picker returns.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    fragment.startActivityForResult(intent, 1011);
                } else {
                    Toast.makeText(fragment.requireContext(), "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }

        }
    }


}
