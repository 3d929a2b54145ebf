/*
 * Lists files saved in the status folder in a single-column grid, split into an image list and a
 * video list by file extension. The view is inflated and bound by hand. After that, onViewCreated
 * and onResume each check the image tab and call loadFiles, which rebuilds both lists, shows the
 * images and wires the two tab buttons to listeners holding this fragment and the recycler view.
 * openViewer hands a list and a start position to the viewer activity.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.storage.StatusFolders;
import app.databinding.FragmentSavedBinding;
import app.media.DownloadAdapter;
import com.telvonor.status.downloadvideo.sr.model.DownloadItem;
import app.sorting.FileComparator;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.SavedStatusShowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class SavedStatusFragment extends Fragment {
   /**
    * Set in onCreateView. loadFiles and the lifecycle callbacks read it without a null check, so
    * they must run only after the view has been created.
    */
   public FragmentSavedBinding binding;
   /**
    * Refilled in place by each loadFiles call. The same list instance is handed to the adapter, so
    * the adapter sees later changes.
    */
   public final ArrayList<DownloadItem> images = new ArrayList<>();
   public final ArrayList<DownloadItem> videos = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.fragment_saved, viewGroup, false);
        // id tracks the view currently being looked up, so the exception at the end names the
        // first view that is missing.
        int id = R.id.imagesBtn;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.imagesBtn);
        if (linearLayout != null) {
            id = R.id.isEmptyList;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.isEmptyList);
            if (textView != null) {
                id = R.id.my_recycler_view_1;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.my_recycler_view_1);
                if (recyclerView != null) {
                    id = R.id.radio1;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio1);
                    if (radioButton != null) {
                        id = R.id.radio2;
                        RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.radio2);
                        if (radioButton2 != null) {
                            id = R.id.videoBtn;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.videoBtn);
                            if (linearLayout2 != null) {
                                this.binding = new FragmentSavedBinding((LinearLayout) inflate, linearLayout, textView, recyclerView, radioButton, radioButton2, linearLayout2);
                                return (LinearLayout) inflate;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; for example, a layout without radio2 fails with
        // that view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /* Splits the saved files into images and videos by extension and shows the images. */
    public final void loadFiles() {
        File[] files;
        // The folder is created when it is absent. If creation fails, isDirectory below is false
        // and both lists stay empty.
        File file = StatusFolders.statusFolder;
        if (!file.exists()) {
            file.mkdirs();
        }
        // Cleared on every call because loadFiles runs again from onResume; without this, items would be
        // listed twice.
        this.images.clear();
        this.videos.clear();
        final RecyclerView recyclerView = this.binding.recyclerView;
        if (!file.isDirectory()) {
            files = null;
        } else {
            files = file.listFiles();
            // Sorting is skipped for zero or one entry. The order FileComparator produces becomes
            // the display order of both lists.
            if (files != null && files.length > 1) {
                Arrays.sort(files, FileComparator.INSTANCE);
            }
        }
        if (files != null) {
            for (File savedFile : files) {
                // Suffix matching is case-sensitive, so "a.JPG" goes into neither list. Files
                // ending in .gif are counted as videos, not images.
                if (savedFile.getName().endsWith(".jpg") || savedFile.getName().endsWith(".jpeg") || savedFile.getName().endsWith(".png")) {
                    this.images.add(new DownloadItem(savedFile.getAbsolutePath(), savedFile.getName()));
                } else if (savedFile.getName().endsWith(".mp4") || savedFile.getName().endsWith(".avi") || savedFile.getName().endsWith(".mkv") || savedFile.getName().endsWith(".gif")) {
                    this.videos.add(new DownloadItem(savedFile.getAbsolutePath(), savedFile.getName()));
                }
            }
        }
        TextView textView = this.binding.emptyView;
        // The empty message is shown (0, View.VISIBLE) only when there are no images, because the
        // image list is the one displayed. Videos are not counted here.
        int visibility = 0;
        if (this.images.size() > 0) {
            visibility = 8;
        }
        textView.setVisibility(visibility);
        // A new adapter is built on every load over the images list. notifyDataSetChanged makes it
        // draw the freshly filled list.
        final DownloadAdapter downloadAdapter = new DownloadAdapter(requireActivity(), this.images, new PhotoItemClickListener(this));
        recyclerView.setAdapter(downloadAdapter);
        downloadAdapter.notifyDataSetChanged();
        // Each load replaces the previous tab listeners with new ones that receive this fragment
        // and the same recycler view.
        this.binding.imagesBtn.setOnClickListener(new ImagesTabClickListener(this, recyclerView));
        this.binding.videoBtn.setOnClickListener(new VideosTabClickListener(this, recyclerView));
    }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
        // radio1 is checked before loading, as in onResume, because loadFiles always shows the image
        // list.
        this.binding.recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 1);
        this.binding.recyclerView.setLayoutManager(gridLayoutManager);
        this.binding.imagesTab.setChecked(true);
        loadFiles();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both radio buttons are set explicitly, so the checked state matches the image list that
        // loadFiles is about to show, even if the video tab was checked before the pause.
        this.binding.imagesTab.setChecked(true);
        this.binding.videosTab.setChecked(false);
        loadFiles();
    }

   public final void openViewer(ArrayList dataList, int position) {
        Intent intent = new Intent(requireActivity(), SavedStatusShowActivity.class);
        // dataList must hold Parcelable items for putParcelableArrayListExtra. position is sent
        // under its own key as the index to start from.
        intent.putParcelableArrayListExtra("images", dataList);
        intent.putExtra("position", position);
        startActivity(intent);
    }
}
