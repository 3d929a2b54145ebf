/*
 * Holds the first tab's views under names that describe their role rather than their layout ids.
 * loading is a nested ProgressBinding, not a View, so its own views are reached through it.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.progress.ProgressBinding;

/**
 * Views of fragment_status_video (tab 1): clNoStatus as emptyLayout, cvWatch as appSelector,
 * img_whatsapp as appIcon, layout_progress as loading and rvVideos as recyclerView.
 */
public final class MediaListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout emptyLayout;
    public final LinearLayout appSelector;
    public final ImageView appIcon;
    public final ProgressBinding loading;
    public final RecyclerView recyclerView;

    /**
     * Parameters keep the layout names but are stored under the new field names, so the parameter
     * order, not the names, decides which view lands in which field.
     */
    public MediaListBinding(ConstraintLayout root, ConstraintLayout clNoStatus, LinearLayout cvWatch,
                              ImageView imgWhatsapp, ProgressBinding layoutProgress, RecyclerView rvVideos) {
        this.root = root;
        this.emptyLayout = clNoStatus;
        this.appSelector = cvWatch;
        this.appIcon = imgWhatsapp;
        this.loading = layoutProgress;
        this.recyclerView = rvVideos;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers get the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
