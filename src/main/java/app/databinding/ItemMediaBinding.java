/*
 * Holds one media grid cell's views; getRoot returns the cell's ConstraintLayout.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_media (one status in a grid). The root carries the id cl, so root and cl are the
 * same view.
 */
public final class ItemMediaBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout cl;
    public final ImageView ivDelete;
    /**
     * ivDelete, ivDownload, ivMedia, ivPlay and ivShare are all ImageViews, so misordered
     * constructor arguments still compile.
     */
    public final ImageView ivDownload;
    public final ImageView ivMedia;
    public final ImageView ivPlay;
    public final ImageView ivShare;

    public ItemMediaBinding(ConstraintLayout root, ConstraintLayout cl, ImageView ivDelete, ImageView ivDownload,
                            ImageView ivMedia, ImageView ivPlay, ImageView ivShare) {
        this.root = root;
        this.cl = cl;
        this.ivDelete = ivDelete;
        this.ivDownload = ivDownload;
        this.ivMedia = ivMedia;
        this.ivPlay = ivPlay;
        this.ivShare = ivShare;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
