/*
 * Shows status images in a one-column list and lets each one be opened or saved. At startup a
 * stored folder URI is read and storage permissions are checked through permissionLauncher and
 * PermissionResultCallback. loadStatusesIfPermitted then either starts a StatusLoadTask or shows
 * the grant button, whose folder picker replies through onActivityResult. StatusLoadTask fills the
 * shared myImages list off the UI thread, from the granted document tree on API 30+ and from two
 * fixed external-storage folders below that. UpdateUiRunnable then builds a new StatusAdapter over
 * that list, whose save handler copies items into saveDirectory.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvonor.status.downloadvideo.sr.utils.StatusSaver;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.RecentStatusShowActivity;

import app.media.StatusAdapter;
import androidx.core.content.ContextCompat;
import databinding.FragmentStatusBinding;
import documents.DocumentQueries;
import documents.StorageDocument;
import documents.TreeDocument;
import app.util.FileCopier;
import com.telvonor.status.downloadvideo.sr.model.StatusItem;
import app.util.PathJoiner;
import app.billing.AdPrefs;
import app.storage.FileArrayGenerator;
import app.storage.StatusFolders;
import app.storage.StoragePermissions;
import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StatusFragment extends Fragment {
    /**
     * Replaced by a new adapter on every load in UpdateUiRunnable, and null until the first load
     * finishes.
     */
    public StatusAdapter adapter;
    /**
     * Filled by doInBackground on a worker thread and read on the UI thread by the adapter, item
     * clicks and saves. Each load clears it first, so it holds only the latest scan.
     */
    public final ArrayList<StatusItem> myImages = new ArrayList<>();
    /**
     * Sorted listing from the last pre-API-30 scan: merged from both status folders on API 24+,
     * and taken from the first folder only below that.
     */
    public File[] listFile;

    /**
     * Set in onCreateView; the views are reached through it everywhere in this class.
     */
    public FragmentStatusBinding binding;
    /**
     * String form of the tree URI the user picked, persisted under "permission_grant"; the empty
     * string means no folder has been granted yet.
     */
    public String permissionUri;

    /**
     * Reacts only to request code 1011 from the grant button's folder picker, and only to a
     * RESULT_OK reply; anything else is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            Uri data = intent.getData();
            try {
                // A persistable grant lets the stored URI be opened again after the app restarts.
                // A failure here is only logged, and the URI is stored anyway.
                requireActivity().getContentResolver().takePersistableUriPermission(data,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            permissionUri = data.toString();

            // getInstance is called before each use of the static AdPrefs.prefs in this class.
            AdPrefs.getInstance(requireActivity());
            AdPrefs.prefs.edit().putString("permission_grant", permissionUri).apply();

            // Starts loading directly, without loadStatusesIfPermitted, so the grant button stays
            // visible until onPostExecute hides it.
            new StatusLoadTask().execute();
        }
    }

    /**
     * The launcher is registered in the constructor because registerForActivityResult must be
     * called before the fragment is created. It is final and is used by onViewCreated and
     * PermissionRetryListener.
     */
    public StatusFragment() {
        ActivityResultContracts.RequestMultiplePermissions requestMultiplePermissions =
                new ActivityResultContracts.RequestMultiplePermissions();
        permissionLauncher = registerForActivityResult(
                requestMultiplePermissions, new PermissionResultCallback(this));
    }

    /**
     * Binds the views by hand. Each lookup first stores its ID in i, so the exception thrown at
     * the end names the first missing view. how_to_use must exist but is not kept in the binding.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater,
                                   @Nullable ViewGroup viewGroup,
                                   @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_images, viewGroup, false);
        int i = R.id.grantpermissionand11;
        TextView textView = ViewBindings.findChildViewById(view, R.id.grantpermissionand11);
        if (textView != null) {
            i = R.id.how_to_use;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.how_to_use);
            if (textView2 != null) {
                i = R.id.isEmptyList;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.isEmptyList);
                if (linearLayout != null) {
                    i = R.id.my_recycler_view_0;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.my_recycler_view_0);
                    if (recyclerView != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            i = R.id.tutorialBtn;
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.tutorialBtn);
                            if (linearLayout2 != null) {
                                // The root is cast to RelativeLayout, so the layout's root element
                                // must be one.
                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                this.binding = new FragmentStatusBinding(relativeLayout, textView, linearLayout, recyclerView, progressBar, linearLayout2);
                                return relativeLayout;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Reads the stored URI and sets up the list and the grant button. It then either loads right
     * away or requests permissions first, in which case PermissionResultCallback starts the load.
     */
    @Override
    public final void onViewCreated(@NonNull View view,
                                    @Nullable Bundle bundle) {
        AdPrefs.getInstance(requireActivity());
        // Defaults to the empty string, so loadStatusesIfPermitted treats a first run as not
        // granted.
        permissionUri = AdPrefs.prefs.getString("permission_grant", "");
        binding.myRecyclerView0.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 1);
        binding.myRecyclerView0.setLayoutManager(gridLayoutManager);
        binding.grantpermissionand11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = StatusFragment.this;
                Context context = fragment.requireActivity();
                boolean whatsAppInstalled = false;
                // getPackageInfo throws NameNotFoundException when the package is absent, so
                // reaching the next line means it is installed.
                try {
                    context.getPackageManager().getPackageInfo("com.whatsapp", 0);
                    whatsAppInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                if (whatsAppInstalled) {
                    StorageManager storageManager = (StorageManager) context.getSystemService("storage");
                    String initialPath;
                    // Prefers the folder under Android/media when it exists. The path is
                    // URL-encoded, with %2F standing for a slash, so it can go inside a document
                    // URI.
                    if (new File(Environment.getExternalStorageDirectory() + File.separator
                            + "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").isDirectory()) {
                        initialPath = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
                    } else {
                        initialPath = "WhatsApp%2FMedia%2F.Statuses";
                    }
                    Intent intent;
                    // On API 29+ the volume's picker intent carries a root URI. Replacing /root/
                    // with /document/ and appending %3A (an encoded colon) and the folder path
                    // turns it into a document URI. For example, a URI ending in /root/primary
                    // becomes one ending in /document/primary%3A followed by the encoded path.
                    if (Build.VERSION.SDK_INT >= 29) {
                        intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        initialPath = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString()
                                .replace("/root/", "/document/") + "%3A" + initialPath;
                    } else {
                        // Below API 29 the initial-URI extra is only the encoded relative path.
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    }
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialPath));
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    // The chosen tree comes back in onActivityResult under request code 1011.
                    fragment.startActivityForResult(intent, 1011);
                } else {
                    Toast.makeText(fragment.requireActivity(), "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Below API 23 permissions are granted at install time, so loading starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean allGranted = true;
            // A single missing permission clears allGranted. The launch result arrives in
            // PermissionResultCallback, which loads if every permission is then held.
            for (String permission : StoragePermissions.storagePermissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (!allGranted) {
                permissionLauncher.launch(StoragePermissions.storagePermissions);
            }
            if (allGranted) {
                loadStatusesIfPermitted();
            }
        } else {
            loadStatusesIfPermitted();
        }
        binding.tutorialBtn.setOnClickListener(new HowToUseClickListener(this));
    }

    /** Returns the files of the granted status folder, or null if the folder is not usable. */
    public final StorageDocument[] getPermittedDocuments() {
        Context context = requireActivity();
        Uri uri = Uri.parse(permissionUri);
        // Builds the document URI of the tree's root from the stored tree URI, so permissionUri
        // must hold a tree URI here; loadStatusesIfPermitted checks first that it is non-empty.
        Uri treeUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
        TreeDocument treeDocument = new TreeDocument(context, treeUri);
        // Returns null unless the URI names an existing directory.
        if (!DocumentQueries.exists(context, treeUri) || !"vnd.android.document/directory".equals(DocumentQueries.getType(context, treeUri))) {
            return null;
        }
        // Lists the files only when read permission on the URI is held, its type is non-empty and
        // it is writable; in any other case the result is null.
        if (!((context.checkCallingOrSelfUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) || TextUtils.isEmpty(DocumentQueries.getType(context, treeUri))) && DocumentQueries.canWrite(context, treeUri)) {
            return treeDocument.listFiles();
        }
        return null;
    }

    /**
     * Only a non-empty stored URI whose folder passes getPermittedDocuments hides the grant button
     * and starts a StatusLoadTask; every other case leaves the button visible. Both branches below
     * act the same way, the first for one exact tree URI and the second for any other.
     */
    public final void loadStatusesIfPermitted() {
        if (!permissionUri.equals("")) {
            if (permissionUri.equals("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses")) {
                if (getPermittedDocuments() != null) {
                    binding.grantpermissionand11.setVisibility(View.GONE);
                    new StatusLoadTask().execute();
                    return;
                }
            } else if (getPermittedDocuments() != null) {
                binding.grantpermissionand11.setVisibility(View.GONE);
                new StatusLoadTask().execute();
                return;
            }
        }
        binding.grantpermissionand11.setVisibility(View.VISIBLE);
    }

    /**
     * Requests all the storage permissions in one call; the result goes to
     * PermissionResultCallback.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Loads status images off the UI thread. onPreExecute shows the progress bar, doInBackground
     * refills myImages, and onPostExecute hands the display over to UpdateUiRunnable.
     */
    public final class StatusLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            File[] listFiles;
            // API 30+ reads through the granted document tree; older versions read the status
            // folders as plain files.
            if (Build.VERSION.SDK_INT >= 30) {
                myImages.clear();
                try {
                    StorageDocument[] permittedDocuments = getPermittedDocuments();
                    if (permittedDocuments != null) {
                        for (StorageDocument documentFile : permittedDocuments) {
                            Uri mUri = documentFile.getUri();
                            // Matching is by substring of the URI string, so only entries whose
                            // URI contains .jpg and not .nomedia are kept. A null listing leaves
                            // myImages empty.
                            if (!documentFile.getUri().toString().contains(".nomedia")) {
                                if (documentFile.getUri().toString().contains(".jpg")) {
                                    String mpath = documentFile.getUri().toString();
                                    myImages.add(new StatusItem(mUri, mpath));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure while listing is logged, and myImages keeps whatever was added
                    // before it.
                    e.printStackTrace();
                }
            } else {
                myImages.clear();
                String pathsati = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
                File mFIlesWh = new File(pathsati);
                String mAndroids = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
                File mFIlesAndroids = new File(mAndroids);
                // A missing or unreadable folder gives a null listing, which is replaced by one
                // File with an empty name. That entry's empty path never contains .jpg, so it is
                // dropped later. With three files in the first folder and none in the second,
                // merged holds four entries.
                if (mFIlesWh.listFiles() != null) {
                    listFiles = mFIlesWh.listFiles();
                } else {
                    listFiles = new File[]{new File("")};
                }
                List mlistFiless = Arrays.asList(listFiles);

                ArrayList<File> merged = new ArrayList<>(mlistFiless);
                merged.addAll(Arrays.asList((mFIlesAndroids.listFiles() != null ? mFIlesAndroids.listFiles() : new File[]{new File("")})));

                File[] listFilesMerged = new File[merged.size()];

                // On API 24+ listFile is filled from merged through FileArrayGenerator; below
                // that, only the first folder's listing is used.
                if (Build.VERSION.SDK_INT >= 24) {
                    Arrays.setAll(listFilesMerged, new FileArrayGenerator(merged));
                    listFile = listFilesMerged;
                } else {
                    listFilesMerged = mFIlesWh.listFiles();
                    listFile = listFilesMerged;
                }

                try {
                    // Sorting with FileDescendingComparator happens before filtering, so myImages
                    // follows that order.
                    Arrays.sort(listFile, new FileDescendingComparator());
                    for (int i = 0; i < listFile.length; i++) {
                        File file = listFile[i];
                        // Keeps entries not named .nomedia whose path contains .jpg.
                        if (!file.getName().equals(".nomedia")) {
                            if (file.getPath().contains(".jpg")) {
                                try {
                                    String path = listFile[i].getAbsolutePath();
                                    Uri mUri = Uri.fromFile(file);
                                    myImages.add(new StatusItem(mUri, path));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // An exception ends the scan, and myImages keeps the items
                                    // already added. The outer catch does the same for a failure
                                    // while sorting.
                                    return null;
                                }
                            }
                        }
                    }
                } catch (Exception e2) {
                    return null;
                }
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void r2) {
            super.onPostExecute(r2);
            // A fragment that left its activity while loading has no list to show it in.
            if (!isAdded()) return;
            // The grant button is hidden after every load, including loads started from
            // onActivityResult.
            binding.grantpermissionand11.setVisibility(View.GONE);

            // onPostExecute already runs on the UI thread, and there runOnUiThread runs the
            // runnable at once.
            requireActivity().runOnUiThread(new UpdateUiRunnable());

        }

        /**
         * Shows a load's result: it hides the progress bar, shows the empty-list view only when
         * myImages has no items, and replaces the adapter with a new one over myImages.
         */
        public final class UpdateUiRunnable implements Runnable {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.GONE);

                if (myImages.size() > 0) {
                    binding.isEmptyList.setVisibility(View.GONE);
                } else {
                    binding.isEmptyList.setVisibility(View.VISIBLE);
                }
                adapter = new StatusAdapter(StatusFragment.this.requireActivity(), myImages, new StatusAdapter.ClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        // The viewer gets the whole list along with the clicked position, so it
                        // can page through every loaded item.
                        final Intent intent = new Intent(requireActivity(), RecentStatusShowActivity.class);
                        intent.putParcelableArrayListExtra("images", myImages);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }


                    @Override
                    public void onSaveClick(int position) {

                        // saveDir ends in a slash, so appending a file name to it forms a path
                        // inside the status folder.
                        String saveDir = saveDirectory;
                        ArrayList<StatusItem> images = myImages;
                        // A save click on an empty list does nothing.
                        if (images.size() > 0) {
                            StatusItem item = images.get(position);
                            if (Build.VERSION.SDK_INT >= 30) {
                                // The folder is created before the save and scanned after it. A
                                // failure in between is logged and ends the save before the scan
                                // and "Saved...".
                                StatusFolders.createStatusFolder();
                                try {
                                    // On API 30+ the item's path string is passed on as a document
                                    // URI string: it is parsed as a Uri and turned back into a
                                    // string.
                                    StatusSaver.saveDocument(StatusFragment.this.requireActivity(), Uri.parse(item.path).toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                                StatusFolders.scanStatusFolder(StatusFragment.this.requireActivity());
                                Toast.makeText(StatusFragment.this.requireActivity(), "Saved...", Toast.LENGTH_SHORT).show();
                            } else {
                                // mkdirs makes sure the save folder exists before the copy.
                                File saveFolder = StatusFolders.statusFolder;
                                if (!saveFolder.exists()) {
                                    saveFolder.mkdirs();
                                }


                                String path = item.path;

                                // Copy into the save folder, then rename the copy without its first 12 characters.
                                String filename = path.substring(path.lastIndexOf("/") + 1);
                                try {
                                    FileCopier.copyToDirectory(new File(path), new File(saveDir));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    return;
                                }

                                // The copy keeps the source file name, and the rename target drops
                                // its first 12 characters; a 20-character name keeps only its last
                                // 8.
                                String modifiedName = filename.substring(12);
                                File renamedFile = new File(PathJoiner.join(saveDir, modifiedName));

                                // The scan is requested for the renamed path. It uses a video MIME
                                // type when the item's URI ends in .mp4 and an image type
                                // otherwise, and ImageScanNoopListener receives the callback.
                                MediaScannerConnection.scanFile(requireActivity(),
                                        new String[]{renamedFile.getAbsolutePath()},
                                        new String[]{item.uri.toString().endsWith(".mp4")
                                                ? "video/*" : "image/*"}, new ImageScanNoopListener());

                                File to = new File(saveDir, modifiedName);
                                new File(saveDir, filename).renameTo(to);
                                // The toast shows the target path built from saveDir and
                                // modifiedName.
                                Toast.makeText(StatusFragment.this.requireActivity(), getResources().getString(R.string.saved_to) + saveDir + modifiedName, Toast.LENGTH_LONG).show();
                            }

                        }

                    }
                });
                // A new adapter is attached on each load instead of the old one being updated.
                binding.myRecyclerView0.setAdapter(adapter);
                adapter.refresh();
            }
        }

    }

    public static final int NONE = 0;
    /**
     * The status folder plus a trailing slash. onSaveClick joins file names onto it for the
     * pre-API-30 copy and for the saved-to toast.
     */
    public final String saveDirectory = StatusFolders.statusFolder + "/";

    /**
     * Receives the permission result but ignores the map, checking each storage permission again
     * with checkSelfPermission. When all are held it loads statuses. Otherwise it shows a dialog
     * that back or an outside touch cannot dismiss, whose buttons either request the permissions
     * again or open the app's settings page.
     */
    static class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
        /**
         * Passed to PermissionRetryListener and SettingsOpenListener, which reach the fragment
         * through this field.
         */
        final StatusFragment fragment;

        PermissionResultCallback(StatusFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            boolean allGranted = true;
            for (String perm : StoragePermissions.storagePermissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                fragment.loadStatusesIfPermitted();
                Toast.makeText(fragment.requireActivity(), "Permission granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.requireActivity(), "Permission not granted", Toast.LENGTH_SHORT).show();
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireActivity());
                builder.setTitle("Allow permission");
                StringBuilder sb = new StringBuilder();
                sb.append("Using this ");
                sb.append(fragment.getString(R.string.app_name));
                sb.append(" app need storage permission is necessary.\nPlease allow this permission.");
                builder.setMessage(sb.toString());
                builder.setCancelable(false);
                // OK relaunches the permission request, whose result comes back to this callback,
                // so a second denial shows the dialog again.
                builder.setPositiveButton("OK", new PermissionRetryListener(this));
                builder.setNegativeButton("Setting", new SettingsOpenListener(this));
                builder.create().show();
            }
        }
    }
}
