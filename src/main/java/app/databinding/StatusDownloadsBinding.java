/*
 * Holds the saved-statuses tab's views as final fields; getRoot returns the outer
 * ConstraintLayout.
 */
package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.progress.ProgressBinding;

/**
 * Views of fragment_status_downloads (tab 2, the saved statuses), named for their use:
 * clNoDownloads is emptyView, radio1 imagesTab, radio2 videosTab, layout_progress loadingView and
 * rvDownloads recyclerView.
 */
public final class StatusDownloadsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout emptyView;
    /**
     * imagesBtn and videoBtn are LinearLayouts, separate from the imagesTab and videosTab
     * RadioButtons.
     */
    public final LinearLayout imagesBtn;
    /**
     * Typed as ProgressBinding, the binding of the included layout_progress, so the progress views
     * are reached through it.
     */
    public final ProgressBinding loadingView;
    public final RadioButton imagesTab;
    public final RadioButton videosTab;
    public final RecyclerView recyclerView;
    public final LinearLayout videoBtn;

    /**
     * Arguments keep layout ids as names and follow the field order. Several pairs share a type:
     * root and clNoDownloads, imagesBtn and videoBtn, and the two radio buttons. Swapping either
     * member of a pair still compiles.
     */
    public StatusDownloadsBinding(ConstraintLayout root, ConstraintLayout clNoDownloads, LinearLayout imagesBtn,
                                  ProgressBinding layoutProgress, RadioButton radio1, RadioButton radio2,
                                  RecyclerView rvDownloads, LinearLayout videoBtn) {
        this.root = root;
        this.emptyView = clNoDownloads;
        this.imagesBtn = imagesBtn;
        this.loadingView = layoutProgress;
        this.imagesTab = radio1;
        this.videosTab = radio2;
        this.recyclerView = rvDownloads;
        this.videoBtn = videoBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
