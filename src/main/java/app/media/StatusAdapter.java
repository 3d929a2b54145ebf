/*
 * Shows status items in a RecyclerView: each row loads its item's uri into a center-cropped Glide
 * thumbnail and shows a play icon only for .mp4 entries. Row taps and save-icon taps both go
 * through the holder to the single ClickListener given at construction, which receives the row's
 * adapter position. The adapter keeps the caller's list object rather than a copy, so the caller
 * changes that list and then calls refresh to redraw.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvonor.status.downloadvideo.sr.R;

import java.util.ArrayList;

import com.telvonor.status.downloadvideo.sr.model.StatusItem;
import com.bumptech.glide.request.RequestOptions;
import android.view.ViewGroup;

public final class StatusAdapter extends RecyclerView.Adapter {

    public final FragmentActivity activity;
    /**
     * Changes made to this list by the caller show only after refresh or another notify call.
     */
    public final ArrayList<StatusItem> items;
    public final ClickListener listener;

    public StatusAdapter(FragmentActivity fragmentActivity, ArrayList<StatusItem> items, ClickListener listener) {
        this.items = items;
        this.activity = fragmentActivity;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /** Redraws every row from the current list. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        return new StatusViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.status_item, recyclerView, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StatusViewHolder statusViewHolder = (StatusViewHolder) viewHolder;
        StatusItem item = this.items.get(position);
        // An exception thrown while starting the load is printed and dropped, so the play-icon
        // update below still runs.
        try {
            // The application context ties the request to the app lifecycle rather than the
            // activity's.
            Glide.with(this.activity.getApplicationContext()).load(item.uri)
                    .apply(new RequestOptions().optionalCenterCrop()).into(statusViewHolder.thumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check is case-sensitive on the whole uri string: ".../a.mp4" shows the icon,
        // ".../a.MP4" does not.
        if (item.uri.toString().endsWith(".mp4")) {
            // Both branches set visibility because recycled holders keep the last item's state.
            statusViewHolder.playIcon.setVisibility(View.VISIBLE);
        } else {
            statusViewHolder.playIcon.setVisibility(View.GONE);
        }
    }

    public final class StatusViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView thumbnail;
        public final ImageView playIcon;

        public StatusViewHolder(View view) {
            super(view);
            // The save icon is not kept as a field; its listener holds this holder and resolves
            // the position when clicked.
            ImageView saveIcon = (ImageView) view.findViewById(R.id.saveItem);
            this.thumbnail = (ImageView) view.findViewById(R.id.imageView);
            this.playIcon = (ImageView) view.findViewById(R.id.iconplayer);
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.itemClick);
            // The whole row area reports item clicks through onClick below.
            relativeLayout.setOnClickListener(this);
            saveIcon.setOnClickListener(new SaveClickListener(this));
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            StatusAdapter.this.listener.onItemClick(getAdapterPosition());
        }

        // Lets the save listener reach the adapter that owns this holder.
        final StatusAdapter getAdapter() {
            return StatusAdapter.this;
        }
    }

    /**
     * Both callbacks get an adapter position, which can be NO_POSITION (-1) for a row being
     * removed.
     */
    public interface ClickListener {
        void onItemClick(int position);

        void onSaveClick(int position);
    }
}
