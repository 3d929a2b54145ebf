package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UtilsKt;
import app.callbacks.RecyclerClickCallback;

/**
 * Long press on a media row. It logs the same event name as a normal tap, then notifies the
 * callback, which is not given the position.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public ItemLongClickListener(MediaAdapter mediaAdapter, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = mediaAdapter;
        this.holder = mediaViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        UtilsKt.logAnalyticsEvent(mediaAdapter.activity, "STATUS_ITEM_CLICK");
        RecyclerClickCallback callback = mediaAdapter.getItemClickCallback();
        callback.onItemLongClick();
        // Returning true consumes the press, so no ordinary click follows it.
        return true;
    }
}
