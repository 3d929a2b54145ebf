/*
 * Shows media files in a diffed list. Each row has a thumbnail, a play mark for .mp4 names, and
 * action icons that switch between a save icon and share plus delete icons by selection state.
 * Each view holder wires its views to five row listeners. These read the row's position at click
 * time and report through the RecyclerClickCallback set with setItemClickCallback. currentListCopy
 * returns a detached copy of the shown list, which imageItems and videoItems split by the .mp4
 * path suffix.
 */
package app.media;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.telvonor.status.downloadvideo.sr.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.RecyclerClickCallback;
import app.databinding.ItemMediaBinding;
import com.google.gson.Gson;
import app.model.MediaFile;
import app.text.StringUtils;
import checks.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;

public final class MediaAdapter extends ListAdapter<MediaFile, RecyclerView.ViewHolder> {
    public final Activity activity;
    public RecyclerClickCallback itemClickCallback;
    public final com.bumptech.glide.RequestManager requestManager;
    public boolean selectAll;
    /**
     * When true, every row shows share and delete and hides the save icon. Rows change only on
     * their next bind.
     */
    public boolean selectionMode;

    public static final class MediaDiffCallback extends DiffUtil.ItemCallback {
        public static final MediaDiffCallback INSTANCE = new MediaDiffCallback();

        // Same contents
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            // A difference in any of these fields marks the row as changed and rebinds it, even
            // fields the row does not display, such as caption or pinned.
            MediaFile oldItem = (MediaFile) obj;
            MediaFile newItem = (MediaFile) obj2;
            return oldItem.downloaded == newItem.downloaded && oldItem.pinned == newItem.pinned && oldItem.selected == newItem.selected && Intrinsics.areEqual(oldItem.path, newItem.path) && oldItem.hidden == newItem.hidden && Intrinsics.areEqual(oldItem.caption, newItem.caption) && Intrinsics.areEqual(oldItem.name, newItem.name);
        }

        // Same item, matched by path
        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            // Rows are matched by path alone. Two entries with equal paths count as one item in
            // the diff, and a file whose path changes counts as a removal plus an insertion.
            return Intrinsics.areEqual(((MediaFile) obj).path, ((MediaFile) obj2).path);
        }
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMediaBinding binding;

        public MediaViewHolder(ItemMediaBinding itemMediaBinding) {
            super(itemMediaBinding.root);
            this.binding = itemMediaBinding;
            // Listeners are created once per holder, not on each bind. Each reads the holder's
            // position when clicked, so a recycled holder still reports its current row.
            itemMediaBinding.root.setOnLongClickListener(new ItemLongClickListener(MediaAdapter.this, this));
            itemMediaBinding.ivDownload.setOnClickListener(new DownloadClickListener(MediaAdapter.this, this));
            itemMediaBinding.ivDelete.setOnClickListener(new DeleteClickListener(MediaAdapter.this, this));
            itemMediaBinding.ivShare.setOnClickListener(new ShareClickListener(MediaAdapter.this, this));
            itemMediaBinding.cl.setOnClickListener(new ItemClickListener(MediaAdapter.this, this));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is swallowed. The row then keeps part or all of what the
        // holder showed before.
        try {
            MediaFile item = getItem(position);
            ItemMediaBinding itemMediaBinding = ((MediaViewHolder) holder).binding;
            // A selected item shows share and delete even outside selection mode. Example:
            // selectionMode false and item.selected true gives share and delete visible and save
            // gone.
            if (this.selectionMode || item.selected) {
                itemMediaBinding.ivShare.setVisibility(View.VISIBLE);
                itemMediaBinding.ivDelete.setVisibility(View.VISIBLE);
                itemMediaBinding.ivDownload.setVisibility(View.GONE);
            } else {
                itemMediaBinding.ivDownload.setImageResource(item.downloaded ? R.drawable.saved : R.drawable.save);
                itemMediaBinding.ivDownload.setVisibility(View.VISIBLE);
                itemMediaBinding.ivShare.setVisibility(View.GONE);
                itemMediaBinding.ivDelete.setVisibility(View.GONE);
            }
            // The play mark tests the display name, while imageItems and videoItems test the path.
            // The two can disagree for an item whose name and path end differently.
            if (StringUtils.endsWith(item.name, ".mp4")) {
                itemMediaBinding.ivPlay.setVisibility(View.VISIBLE);
            } else {
                itemMediaBinding.ivPlay.setVisibility(View.GONE);
            }
            this.requestManager.load(item.path).into(itemMediaBinding.ivMedia);
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter("parent", parent);
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_media, parent, false);
        int i = R.id.ivDelete;
        ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDelete);
        if (ivDelete != null) {
            i = R.id.ivDownload;
            ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDownload);
            if (ivDownload != null) {
                i = R.id.ivMedia;
                ImageView ivMedia = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMedia);
                if (ivMedia != null) {
                    i = R.id.ivPlay;
                    ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivPlay);
                    if (ivPlay != null) {
                        i = R.id.ivShare;
                        ImageView ivShare = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivShare);
                        if (ivShare != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            return new MediaViewHolder(new ItemMediaBinding(constraintLayout, constraintLayout, ivDelete, ivDownload, ivMedia, ivPlay, ivShare));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final List<MediaFile> currentListCopy() {
        List<MediaFile> currentList = getCurrentList();
        NullChecks.checkNotNullExpressionValue("currentList", currentList);
        try {
            // Copies the current list through a JSON round trip
            Object copy = new Gson().fromJson(new Gson().toJson(currentList), new MediaListType().getType());
            NullChecks.checkNotNullExpressionValue("Gson().fromJson(\n       \u2026t<T>>() {}.type\n        )", copy);
            return (List) copy;
        } catch (Exception unused) {
            return new ArrayList();
        }
    }

    /**
     * Keeps items whose path does not end in .mp4, in list order. Example: paths a.jpg, b.mp4 and
     * c.gif give a.jpg and c.gif.
     */
    public final ArrayList<MediaFile> imageItems() {
        ArrayList<MediaFile> arrayList = new ArrayList<>();
        for (MediaFile mediaItem : currentListCopy()) {
            if (!StringUtils.endsWith(mediaItem.path, ".mp4")) {
                arrayList.add(mediaItem);
            }
        }
        return arrayList;
    }

    /**
     * The other half of imageItems: only paths ending in .mp4. Both work on a copy, so the items
     * returned are not the adapter's own objects.
     */
    public final ArrayList<MediaFile> videoItems() {
        ArrayList<MediaFile> arrayList = new ArrayList<>();
        Iterator<MediaFile> it = currentListCopy().iterator();
        while (it.hasNext()) {
            MediaFile next = it.next();
            if (StringUtils.endsWith(next.path, ".mp4")) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public MediaAdapter(Activity context, com.bumptech.glide.RequestManager requestManager) {
        super(MediaDiffCallback.INSTANCE);
        NullChecks.checkNotNullParameter("context", context);
        NullChecks.checkNotNullParameter("requestManager", requestManager);
        this.activity = context;
        this.requestManager = requestManager;
    }

    /**
     * Every row listener except the long press calls this on a click. So a callback that was never
     * set fails at the first tap, not at construction.
     */
    public final RecyclerClickCallback getItemClickCallback() {
        RecyclerClickCallback callback = this.itemClickCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemClickCallback");
            throw null;
        }
        return callback;
    }

    /** The fragment that receives the rows' clicks. */
    public final void setItemClickCallback(RecyclerClickCallback callback) {
        this.itemClickCallback = callback;
    }

    /** The item at position in the current list; the row listeners and the fragments read it. */
    @Override
    public final MediaFile getItem(int position) {
        return super.getItem(position);
    }
}
