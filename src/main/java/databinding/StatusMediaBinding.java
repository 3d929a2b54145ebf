/*
 * Holds one image-viewer page: its ConstraintLayout root and the ImageView stored under the name
 * imageView, with getRoot narrowed to ConstraintLayout.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_photo_preview (one page of the image viewer). imageView is mediaimage.
 */
public final class StatusMediaBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;

    public StatusMediaBinding(ConstraintLayout root, ImageView mediaimage) {
        this.root = root;
        this.imageView = mediaimage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
