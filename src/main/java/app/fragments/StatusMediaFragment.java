package app.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.StatusMediaBinding;
import models.DownloadItem2;
import te.i_2;

public final class StatusMediaFragment extends HiltFragmentB
{
    public com.bumptech.glide.n_2 requestManager;
    public StatusMediaBinding binding;

    @Override
    public final View P(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
    ) {
        i_2.e("inflater", inflater);
        // binding must be assigned before P runs. Otherwise throw null raises a
        // NullPointerException.
        StatusMediaBinding binding = this.binding;
        if (binding == null) {
            i_2.i("binding");
            throw null;
        }
        ConstraintLayout root = binding.root;
        i_2.d("binding.root", root);
        return root;
    }

    @Override
    public final void a0(View view, Bundle bundle) {
        i_2.e("view", view);
        super.a0(view, bundle);
        Bundle arguments = this.w;
        // The arguments may be missing, or may hold another type under "status_media_item". Either
        // way mediaItem becomes null.
        Parcelable parcelable = arguments != null ? arguments.getParcelable("status_media_item") : null;
        DownloadItem2 mediaItem = parcelable instanceof DownloadItem2 ? (DownloadItem2) parcelable : null;
        i_2.b(mediaItem);
        com.bumptech.glide.n_2 manager = this.requestManager;
        if (manager == null) {
            i_2.i("requestManager");
            throw null;
        }
        // If mediaItem is still null, reading path throws a NullPointerException.
        String path = mediaItem.path;
        // Requests the item's path as a Drawable and targets binding.imageView once the binding
        // check below passes.
        com.bumptech.glide.m_2 request = new com.bumptech.glide.m_2<>(manager.r, manager, Drawable.class, manager.s).D(path);
        StatusMediaBinding binding = this.binding;
        if (binding == null) {
            i_2.i("binding");
            throw null;
        }
        request.B(binding.imageView);
    }

    public static final int INITIAL_POSITION;

    static {
        INITIAL_POSITION = 0;
    }

}
