package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.progress.ProgressBinding;

/**
 * Views of fragment_status_images (tab 0). The images list reads clNoStatus as emptyView, cvWatch
 * as ibWhatsApp, img_whatsapp as ivAppIcon, layout_progress as loadingView and rvPhotos as
 * recyclerView.
 */
public final class MediaListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clNoStatus;
    public final ConstraintLayout emptyView;
    public final LinearLayout cvWatch;
    public final LinearLayout ibWhatsApp;
    public final ImageView imgWhatsapp;
    public final ImageView ivAppIcon;
    public final ProgressBinding layoutProgress;
    public final ProgressBinding loadingView;
    public final RecyclerView rvPhotos;
    public final RecyclerView recyclerView;

    public MediaListBinding(ConstraintLayout root, ConstraintLayout clNoStatus, LinearLayout cvWatch,
                               ImageView imgWhatsapp, ProgressBinding layoutProgress, RecyclerView rvPhotos) {
        this.root = root;
        this.clNoStatus = clNoStatus;
        this.emptyView = clNoStatus;
        this.cvWatch = cvWatch;
        this.ibWhatsApp = cvWatch;
        this.imgWhatsapp = imgWhatsapp;
        this.ivAppIcon = imgWhatsapp;
        this.layoutProgress = layoutProgress;
        this.loadingView = layoutProgress;
        this.rvPhotos = rvPhotos;
        this.recyclerView = rvPhotos;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
