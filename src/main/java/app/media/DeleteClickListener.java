/*
 * Handles a tap on a media row's delete icon. It logs an analytics event, looks up the row's
 * current item in the adapter, and passes both the item and its position to the adapter callback's
 * onDeletePress.
 */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UtilsKt;
import app.callbacks.RecyclerClickCallback;
import app.model.MediaFile;
import checks.NullChecks;

public final class DeleteClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public DeleteClickListener(MediaAdapter mediaAdapter, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = mediaAdapter;
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        UtilsKt.logAnalyticsEvent(mediaAdapter.activity, "STATUS_DELETE_BTN");
        // The callback is fetched before the position check. So if an adapter has no callback set,
        // this throws even for a row that has no position.
        RecyclerClickCallback callback = mediaAdapter.getItemClickCallback();
        // NO_POSITION: the holder is not bound to a position (its row is being removed), so there is no item.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        MediaFile item = mediaAdapter.getItem(viewHolder.getAdapterPosition());
        NullChecks.checkNotNullExpressionValue("getItem(adapterPosition)", item);
        callback.onDeletePress(item, viewHolder.getAdapterPosition());
    }
}
