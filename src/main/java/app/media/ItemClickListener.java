/*
 * Handles a tap on a media row's content area. It logs an analytics event and, if the row still
 * has a position, calls the callback's onItemAction with R.id.cl and that position. This is the
 * same method the download icon uses, so the callback tells the two taps apart by the id.
 */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvonor.status.downloadvideo.sr.R;

import app.util.UtilsKt;

public final class ItemClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public ItemClickListener(MediaAdapter mediaAdapter, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = mediaAdapter;
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        UtilsKt.logAnalyticsEvent(mediaAdapter.activity, "STATUS_ITEM_CLICK");
        // The position is read at click time; NO_POSITION (the holder has no bound position) has no item.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        mediaAdapter.getItemClickCallback().onItemAction(R.id.cl, viewHolder.getAdapterPosition());
    }
}
