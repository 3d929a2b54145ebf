/*
 * Holds the status images tab's views as final fields; getRoot returns the outer ConstraintLayout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.progress.ProgressBinding;

/**
 * Views of fragment_status_images (tab 0), named for their use: clNoStatus is emptyView, cvWatch
 * ibWhatsApp, img_whatsapp ivAppIcon, layout_progress loadingView and rvPhotos recyclerView.
 */
public final class FragmentStatusImagesBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * emptyView and root are both ConstraintLayouts, so swapping the constructor's first two
     * arguments compiles without error.
     */
    public final ConstraintLayout emptyView;
    public final LinearLayout ibWhatsApp;
    public final ImageView ivAppIcon;
    /**
     * Typed as ProgressBinding, the binding of the included layout_progress.
     */
    public final ProgressBinding loadingView;
    public final RecyclerView recyclerView;

    /**
     * Arguments follow the field order, with layout ids as parameter names.
     */
    public FragmentStatusImagesBinding(ConstraintLayout root, ConstraintLayout clNoStatus, LinearLayout cvWatch,
                               ImageView imgWhatsapp, ProgressBinding layoutProgress, RecyclerView rvPhotos) {
        this.root = root;
        this.emptyView = clNoStatus;
        this.ibWhatsApp = cvWatch;
        this.ivAppIcon = imgWhatsapp;
        this.loadingView = layoutProgress;
        this.recyclerView = rvPhotos;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
