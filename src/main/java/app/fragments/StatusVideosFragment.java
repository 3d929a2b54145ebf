/*
 * Shows the MP4 files found in a status folder as a one-column list and lets the user open or save
 * each one. On Android 11 and later it reads a user-granted document tree whose URI is kept in
 * preferences under "permission_grant". Older versions read two fixed folders under external
 * storage directly. onViewCreated checks storage permissions, then loadStatuses either shows the
 * folder-grant prompt or starts LoadStatusesTask. That task refills the shared statusFiles list
 * off the main thread and hands it to a new StatusAdapter whose save and click callbacks read the
 * same list by position.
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
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.telvonor.status.downloadvideo.sr.utils.StatusSaver;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.RecentStatusShowActivity;

import app.media.StatusAdapter;

import databinding.FragmentVideosBinding;

import app.util.FileCopier;

import app.listeners.GoProOrPickFolderClickListener;
import listeners.TutorialClickListener;

import com.telvonor.status.downloadvideo.sr.model.StatusItem;

import app.util.PathJoiner;

import app.billing.AdPrefs;
import app.storage.FileArrayGenerator;
import app.storage.StatusFolders;
import app.storage.StoragePermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class StatusVideosFragment extends Fragment {
    /**
     * Assigned only in onCreateView; every other method assumes it is already set.
     */
    public FragmentVideosBinding binding;
    /**
     * Ends with a slash so that appending a bare file name, as the legacy save toast does, forms a
     * full path.
     */
    public final String saveDir = StatusFolders.statusFolder + "/";
    /**
     * Tree URI string; onViewCreated reads it from preferences with an empty-string default, and
     * loadStatuses treats the empty string as no grant.
     */
    public String permissionUri;
    /**
     * Kept final so the adapter and the viewer intent see the same list that each task run clears
     * and refills.
     */
    public final ArrayList<StatusItem> statusFiles = new ArrayList<>();
    public static final int NO_VALUE = 0;
    public StatusVideosFragment() {
        super();
        // Registered in the constructor, which is early enough for AndroidX. The callback ignores
        // the result map and re-checks each permission itself, so a permission granted earlier
        // still counts.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                boolean granted = true;
                for (String permission : StoragePermissions.storagePermissions) {
                    if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }

                // Permissions alone are not enough: loadStatuses can still show the folder prompt
                // when no usable tree is stored.
                if (granted) {
                    loadStatuses();
                    Toast.makeText(requireActivity(), "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireActivity(), "Permission not granted", Toast.LENGTH_SHORT).show();
                    // The dialog cannot be cancelled, so the user must pick one of the two
                    // buttons. Each button's listener gets its own PermissionHolder wrapping this
                    // fragment.
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle("Allow permission");
                    builder.setMessage("Using this " + getString(R.string.app_name) + " app need storage permission is necessary.\nPlease allow this permission.");
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new PermissionDialogPositiveListener(new PermissionHolder(StatusVideosFragment.this)));
                    builder.setNegativeButton("Setting", new GoToSettingsClickListener(new PermissionHolder(StatusVideosFragment.this)));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });
    }

    public final ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Runs in three steps: onPreExecute shows the spinner, doInBackground rebuilds statusFiles,
     * and onPostExecute hides the grant prompt and posts RefreshListRunnable.
     */
    public final class LoadStatusesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            final int sdkVersion = Build.VERSION.SDK_INT;
            // Cleared first so a repeated run, such as the one after a folder grant in
            // onActivityResult, does not duplicate items.
            statusFiles.clear();
            // On Android 11 and later, items are kept in the order listFiles returns them; only
            // the legacy branch sorts.
            if (sdkVersion >= Build.VERSION_CODES.R) {
                try {
                    final DocumentFile[] files = getDocumentFiles();
                    if (files != null) {
                        for (final DocumentFile documentFile : files) {
                            final Uri uri = documentFile.getUri();
                            // Tests are substring matches on the whole URI string: an entry is
                            // kept when ".mp4" appears anywhere in it and ".nomedia" does not. The
                            // stored path is that URI string.
                            if (!documentFile.getUri().toString().contains(".nomedia") && documentFile.getUri().toString().contains(".mp4")) {
                                final String status_path = documentFile.getUri().toString();
                                statusFiles.add(new StatusItem(uri, status_path));
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure part-way keeps the items already added.
                    e.printStackTrace();
                }
            } else {
                // For devices running Android 10 or earlier
                String status_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
                File new_status_path = new File(status_path);

                String status_path1 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
                File new_status_path1 = new File(status_path1);

                // listFiles returns null for a missing or unreadable folder. In that case a single
                // File("") takes its place, and its empty path fails the ".mp4" test, so it adds
                // nothing. For example, a missing first folder and three files in the second give
                // four entries, of which at most three can survive the filter.
                ArrayList<File> filenames = new ArrayList<>(Arrays.asList(
                        (new_status_path.listFiles() != null) ? Objects.requireNonNull(new_status_path.listFiles()) : new File[]{new File("")}
                ));
                filenames.addAll(Arrays.asList((new_status_path1.listFiles() != null) ? Objects.requireNonNull(new_status_path1.listFiles()) : new File[]{new File("")}));

                File[] sortedFiles = new File[filenames.size()];
                // From Android N, FileArrayGenerator fills the array from the merged list. Below N
                // only the first folder's listing is used, and it may be null.
                if (sdkVersion >= Build.VERSION_CODES.N)
                    Arrays.setAll(sortedFiles, new FileArrayGenerator(filenames));
                else sortedFiles = new_status_path.listFiles();

                try {
                    if (sortedFiles != null) {
                        // Sorting happens before filtering, so the final list order is the
                        // comparator's order.
                        Arrays.sort(sortedFiles, new NewestFileFirstComparator());
                    }
                    if (sortedFiles != null && sortedFiles.length > 0) {
                        for (int i = 0; i < sortedFiles.length; i++) {
                            File file = sortedFiles[i];
                            // The ".nomedia" check is an exact name match, while the ".mp4" check
                            // looks anywhere in the path.
                            if (!file.getName().equals(".nomedia") && file.getPath().contains(".mp4")) {
                                String status_path1_0 = sortedFiles[i].getAbsolutePath();
                                Uri uri = Uri.fromFile(file);
                                statusFiles.add(new StatusItem(uri, status_path1_0));
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A fragment that left its activity while loading has no list to show it in.
            if (!isAdded()) return;
            // The task only runs once loading is allowed, so the grant prompt is hidden whatever
            // it found.
            binding.grantpermissionand11.setVisibility(View.GONE);
            requireActivity().runOnUiThread(new RefreshListRunnable());
        }

        /**
         * Runs on the UI thread. It toggles the empty-list view and installs a fresh adapter on
         * each refresh.
         */
        public final class RefreshListRunnable implements Runnable {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.GONE);
                // With NO_VALUE at zero, the empty view shows only when nothing was found.
                if (statusFiles.size() > NO_VALUE) {
                    binding.isEmptyList.setVisibility(View.GONE);
                } else {
                    binding.isEmptyList.setVisibility(View.VISIBLE);
                }
                // The callbacks capture no snapshot; they index the live statusFiles, so a
                // position refers to the list as it is at click time.
                final StatusAdapter adapter = new StatusAdapter(requireActivity(), statusFiles, new StatusAdapter.ClickListener() {
                    @Override
                    public void onSaveClick(int position) {
                        final String save_dir = StatusVideosFragment.this.saveDir;
                        // Guards against an empty list only; the position is assumed to be a valid
                        // index.
                        if (StatusVideosFragment.this.statusFiles.size() > NO_VALUE) {
                            final StatusItem statusItem = StatusVideosFragment.this.statusFiles.get(position);
                            // On Android 11 and later, the item path holds a document URI string,
                            // which is passed to StatusSaver as a string. The folder scan and the
                            // toast happen only if saving does not throw.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                StatusFolders.createStatusFolder();
                                try {
                                    StatusSaver.saveDocument(requireActivity(), Uri.parse(statusItem.path).toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                                StatusFolders.scanStatusFolder(requireActivity());
                                Toast.makeText(requireActivity(), "Saved...", Toast.LENGTH_SHORT).show();
                            } else {
                                // On older versions the target folder is created on demand before
                                // the plain file copy.
                                if (!StatusFolders.statusFolder.exists())
                                    StatusFolders.statusFolder.mkdirs();

                                String video_name = statusItem.path;
                                // Takes the text after the last slash. For example,
                                // "/a/b/name.mp4" gives "name.mp4"; with no slash, lastIndexOf
                                // returns -1, so the whole string is kept.
                                video_name = video_name.substring(video_name.lastIndexOf("/") + 1);

                                try {
                                    // The copy keeps the source name inside save_dir; the rename
                                    // further down shortens it.
                                    FileCopier.copyToDirectory(new File(statusItem.path), new File(save_dir));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    return;
                                }
                                // Drops the first 12 characters of the name. For example, a
                                // 20-character name keeps its last 8.
                                String new_video_name = video_name.substring(12);
                                File current_file = new File(PathJoiner.join(save_dir, new_video_name));
                                String file_type;
                                // The MIME type for the scan is chosen only from the URI's ending.
                                if (statusItem.uri.toString().endsWith(".mp4"))
                                    file_type = "video/*";
                                else
                                    file_type = "image/*";

                                // Requests a scan of the shortened-name path with a listener that
                                // ignores the outcome.
                                MediaScannerConnection.scanFile(requireActivity(), new String[]{current_file.getAbsolutePath()}, new String[]{file_type}, new VideoScanNoopListener());
                                File video_from = new File(save_dir, video_name);
                                File video_to = new File(save_dir, new_video_name);
                                // Moves the copied file from its original name to the shortened
                                // name within save_dir.
                                video_from.renameTo(video_to);
                                Toast.makeText(requireActivity(), getResources().getString(R.string.saved_to) + save_dir + new_video_name, Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onItemClick(int position) {
                        // Passes the whole list plus the tapped index, so the viewer can page
                        // through every item.
                        Intent intent = new Intent(requireActivity(), RecentStatusShowActivity.class);
                        intent.putParcelableArrayListExtra("images", statusFiles);
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
                binding.myRecyclerView0.setAdapter(adapter);
                // A brand-new adapter is already set, so this notify does not change what is
                // shown.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles only request code 1011 with RESULT_OK; other results only reach the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK) {
                Uri treeUri = resultData.getData();
                try {
                    // Keeps read and write access (getDocumentFiles needs both) to the chosen tree across restarts. If this fails, the URI
                    // is still stored and used.
                    requireActivity().getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stored even when taking the persistable permission failed.
                permissionUri = treeUri.toString();

                // Store the URI in SharedPreferences
                AdPrefs.getInstance(requireActivity());
                // AdPrefs.getInstance is called before AdPrefs.prefs is used, in the same way as
                // in onViewCreated. The key matches the one read in onViewCreated.
                AdPrefs.prefs.edit().putString("permission_grant", permissionUri).apply();

                // Refresh the data after permission is granted.
                new LoadStatusesTask().execute();
            }
        }
    }

    /**
     * Inflates the layout and looks up each required view in a fixed order. id always holds the
     * view last looked up, so a failed lookup reports that view's resource name. how_to_use must
     * exist but is not passed to the binding.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_videos, container, false);

        int id = R.id.grantpermissionand11;
        TextView textView = ViewBindings.findChildViewById(root, id);
        if (textView != null) {
            id = R.id.how_to_use;
            TextView blueText = ViewBindings.findChildViewById(root, id);
            if (blueText != null) {
                id = R.id.isEmptyList;
                LinearLayout isEmpty = ViewBindings.findChildViewById(root, id);
                if (isEmpty != null) {
                    id = R.id.my_recycler_view_0;
                    RecyclerView myRecyclerView0 = ViewBindings.findChildViewById(root, id);
                    if (myRecyclerView0 != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                        if (progressBar != null) {
                            id = R.id.tutorialBtn;
                            LinearLayout tutorialBtn = ViewBindings.findChildViewById(root, id);
                            if (tutorialBtn != null) {
                                // The layout's root must be a RelativeLayout, or this cast throws.
                                RelativeLayout rootLayout = (RelativeLayout) root;
                                this.binding = new FragmentVideosBinding(rootLayout, textView, isEmpty, myRecyclerView0, progressBar, tutorialBtn);
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The stored URI is read before any path can call loadStatuses, which needs permissionUri to
     * be non-null.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AdPrefs.getInstance(requireActivity());
        permissionUri = AdPrefs.prefs.getString("permission_grant", "");

        binding.myRecyclerView0.setHasFixedSize(true);
        // A span count of 1 gives a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 1);
        binding.myRecyclerView0.setLayoutManager(gridLayoutManager);

        // The folder-grant prompt is wired here; loadStatuses decides whether it is visible.
        binding.grantpermissionand11.setOnClickListener(new GoProOrPickFolderClickListener(1, this));

        // Before Android M, permissions are granted at install time, so statuses load straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean result = true;
            for (String permission : StoragePermissions.storagePermissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    result = false;
                }
            }
            if (result) {
                loadStatuses();
            } else {
                // The outcome arrives in the callback registered in the constructor.
                permissionLauncher.launch(StoragePermissions.storagePermissions);
            }
        } else {
            loadStatuses();
        }

        binding.tutorialBtn.setOnClickListener(new TutorialClickListener(1, this));
    }

    /**
     * Shows the grant prompt when no URI is stored or the stored tree fails the checks in
     * getDocumentFiles; otherwise it hides the prompt and starts a load. Both branches of the URI
     * comparison run the same steps.
     */
    public final void loadStatuses() {
        if (!permissionUri.equals("")) {
            if (permissionUri.equals("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses")) {
                // This probe lists the tree on the main thread, and the task lists it again in the
                // background.
                final DocumentFile[] files = getDocumentFiles();
                if (files != null) {
                    binding.grantpermissionand11.setVisibility(View.GONE);
                    new LoadStatusesTask().execute();
                } else {
                    binding.grantpermissionand11.setVisibility(View.VISIBLE);
                }
            } else {
                final DocumentFile[] files = getDocumentFiles();
                if (files != null) {
                    binding.grantpermissionand11.setVisibility(View.GONE);
                    new LoadStatusesTask().execute();
                } else {
                    binding.grantpermissionand11.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.grantpermissionand11.setVisibility(View.VISIBLE);
        }
    }

    // Lists the granted tree only when it is an existing, readable and writable directory.
    public final DocumentFile[] getDocumentFiles() {
        final Context context = requireActivity();
        // An empty or unusable permissionUri gives null or a failing check, which callers treat as
        // needing a folder grant.
        final DocumentFile file = DocumentFile.fromTreeUri(context, Uri.parse(permissionUri));
        // For example, a tree that exists but cannot be written to returns null, so it is never
        // listed.
        return file != null && file.exists() && file.isDirectory() && file.canRead() && file.canWrite() ? file.listFiles() : null;
    }
}
