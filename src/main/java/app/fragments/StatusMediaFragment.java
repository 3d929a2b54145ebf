/*
 * Shows one status image. The fragment's view is the root of a binding assigned beforehand. Once
 * that view exists, the MediaFile passed under the "status_media_item" argument is loaded by path
 * into the binding's image view with Glide. If requestManager is unset when onViewCreated runs,
 * that access throws.
 */
package app.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.StatusMediaBinding;
import app.model.MediaFile;
import kotlin.jvm.internal.Intrinsics;

public final class StatusMediaFragment extends Hilt_StatusMediaFragment
{
    public com.bumptech.glide.RequestManager requestManager;
    public StatusMediaBinding binding;

    @Override
    public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding must be assigned before onCreateView runs; otherwise this throws.
        StatusMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = this.getArguments();
        // Missing arguments, a missing key or a Parcelable of another type all become null, and
        // the check below then throws a NullPointerException.
        Parcelable parcelable = arguments != null ? arguments.getParcelable("status_media_item") : null;
        MediaFile mediaItem = parcelable instanceof MediaFile ? (MediaFile) parcelable : null;
        Intrinsics.checkNotNull(mediaItem);
        com.bumptech.glide.RequestManager manager = this.requestManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestManager");
            throw null;
        }
        String path = mediaItem.path;
        // Glide builds a request from the file path string; into then binds it to the image view,
        // which starts the load.
        com.bumptech.glide.RequestBuilder<Drawable> request = manager.load(path);
        StatusMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        request.into(binding.imageView);
    }

    public static final int INITIAL_POSITION;

    static {
        INITIAL_POSITION = 0;
    }

}
