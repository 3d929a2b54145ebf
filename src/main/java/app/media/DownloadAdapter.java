/*
 * Binds a list of download entries, each holding a file path, to grid cells. Each cell shows a
 * Glide thumbnail of the file and a play icon that is hidden for image files and directories. A
 * tap on a cell's card view reports the cell's adapter position to the OnItemClickListener given
 * to the constructor. The adapter itself opens nothing.
 */
package app.media;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.telvonor.status.downloadvideo.sr.R;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;
import android.view.ViewGroup;
import com.telvonor.status.downloadvideo.sr.model.DownloadItem;

public final class DownloadAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<DownloadItem> items;
    public final OnItemClickListener listener;

    /**
     * Overwritten on every bind with the file of the row just bound. After a scroll it holds
     * whichever row was bound last, not a chosen one.
     */
    public File currentFile;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The items list is kept as given, with no copy. Later changes the caller makes to it show up
     * in the count and on the next bind.
     */
    public DownloadAdapter(FragmentActivity fragmentActivity, ArrayList items, OnItemClickListener listener) {
        this.items = items;
        this.activity = fragmentActivity;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        String path = this.items.get(position).path;
        this.currentFile = new File(path);
        // A directory gets no thumbnail and no play icon; a recycled holder drops the ones it had.
        if (!this.currentFile.isDirectory()) {
            try {
                // A failure to start the Glide request is printed and swallowed, so binding goes
                // on and the play icon is still set below.
                Glide.with(this.activity.getApplicationContext()).load(this.currentFile).apply(new RequestOptions().optionalCenterCrop()).into(viewHolder.thumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The play icon is hidden for images
            int visibility = View.VISIBLE;
            // The match is case-sensitive, so "photo.JPG" keeps the play icon.
            if (this.currentFile.getName().endsWith(".jpg") || this.currentFile.getName().endsWith(".jpeg") || this.currentFile.getName().endsWith(".png")) {
                visibility = View.GONE;
            }
            viewHolder.playIcon.setVisibility(visibility);
        } else {
            Glide.with(this.activity.getApplicationContext()).clear(viewHolder.thumbnail);
            viewHolder.playIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.download_item, recyclerView, false));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView playIcon;
        public final ImageView thumbnail;

        @Override
        public final void onClick(View view) {
            // When the row is being removed, the position can be NO_POSITION. It is passed to the
            // listener without a check.
            DownloadAdapter.this.listener.onItemClick(getAdapterPosition());
        }

        public ItemViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.imageView);
            this.playIcon = (ImageView) view.findViewById(R.id.iconplayer);
            ((CardView) view.findViewById(R.id.card_view)).setOnClickListener(this);
        }
    }
}
