package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.progress.ProgressBinding;

/**
 * Views of fragment_status_downloads (tab 2, the saved statuses). The saved tab reads clNoDownloads
 * as emptyView, imagesBtn as whatsAppButton, videoBtn as shareButton, radio1 as savedButton,
 * radio2 as downloadedButton, layout_progress as loadingLayout or loadingView and rvDownloads as
 * recyclerView.
 */
public final class StatusDownloadsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout emptyView;
    public final LinearLayout imagesBtn;
    public final LinearLayout whatsAppButton;
    public final ProgressBinding loadingLayout;
    public final ProgressBinding loadingView;
    public final RadioButton radio1;
    public final RadioButton savedButton;
    public final RadioButton radio2;
    public final RadioButton downloadedButton;
    public final RecyclerView recyclerView;
    public final LinearLayout videoBtn;
    public final LinearLayout shareButton;

    public StatusDownloadsBinding(ConstraintLayout root, ConstraintLayout clNoDownloads, LinearLayout imagesBtn,
                                  ProgressBinding layoutProgress, RadioButton radio1, RadioButton radio2,
                                  RecyclerView rvDownloads, LinearLayout videoBtn) {
        this.root = root;
        this.emptyView = clNoDownloads;
        this.imagesBtn = imagesBtn;
        this.whatsAppButton = imagesBtn;
        this.loadingLayout = layoutProgress;
        this.loadingView = layoutProgress;
        this.radio1 = radio1;
        this.savedButton = radio1;
        this.radio2 = radio2;
        this.downloadedButton = radio2;
        this.recyclerView = rvDownloads;
        this.videoBtn = videoBtn;
        this.shareButton = videoBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
