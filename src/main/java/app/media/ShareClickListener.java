/*
 * Handles a tap on a media row's share icon. It logs an analytics event, looks up the row's
 * current item, and passes only that item to the callback's onSharePress; unlike delete, no
 * position is sent.
 */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UtilsKt;
import app.callbacks.RecyclerClickCallback;
import app.model.MediaFile;
import checks.NullChecks;

public final class ShareClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public ShareClickListener(MediaAdapter mediaAdapter, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = mediaAdapter;
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        UtilsKt.logAnalyticsEvent(mediaAdapter.activity, "STATUS_SHARE_BTN");
        // Fetched before the position check, so an unset callback throws even when the row has no
        // position.
        RecyclerClickCallback callback = mediaAdapter.getItemClickCallback();
        // NO_POSITION: the holder is not bound to a position (its row is being removed), so there is no item.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The item is read from the current list at tap time, so after a list change the share
        // goes to whatever now sits at this row.
        MediaFile item = mediaAdapter.getItem(viewHolder.getAdapterPosition());
        NullChecks.checkNotNullExpressionValue("getItem(adapterPosition)", item);
        callback.onSharePress(item);
    }
}
