package app.media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UtilsKt;
import app.callbacks.RecyclerClickCallback;
import app.models.DownloadItem2;
import checks.NullChecks;

/**
 * Share button on a media row. It shares the same visibility as delete.
 */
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
        NullChecks.checkNotNullParameter("this$0", mediaAdapter);
        RecyclerView.ViewHolder viewHolder = this.holder;
        NullChecks.checkNotNullParameter("this$1", viewHolder);
        UtilsKt.logAnalyticsEvent(mediaAdapter.activity, "STATUS_SHARE_BTN");
        RecyclerClickCallback callback = mediaAdapter.getRecyclerViewClickListenersCallBack();
        // -1: the holder is not bound to a position (its row is being removed), so there is no item.
        if (viewHolder.getAdapterPosition() == -1) {
            return;
        }
        DownloadItem2 item = mediaAdapter.getItem(viewHolder.getAdapterPosition());
        NullChecks.checkNotNullExpressionValue("getItem(adapterPosition)", item);
        viewHolder.getAdapterPosition();
        // The callback receives only the item, not its position.
        callback.onSharePress(item);
    }
}
