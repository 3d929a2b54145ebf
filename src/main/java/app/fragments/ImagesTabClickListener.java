/*
 * Click handler for the images tab of SavedStatusFragment. It checks the images tab, unchecks the
 * videos tab, shows the empty view only when the image list is empty, and installs a fresh
 * DownloadAdapter over host.images. Taps on items go to PhotoItemClickListener.
 */
package app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DownloadAdapter;

public final class ImagesTabClickListener implements View.OnClickListener {
    public final RecyclerView recyclerView;
    public final SavedStatusFragment host;

    public ImagesTabClickListener(SavedStatusFragment savedStatusFragment, RecyclerView recyclerView) {
        this.host = savedStatusFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        this.host.binding.imagesTab.setChecked(true);
        this.host.binding.videosTab.setChecked(false);

        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        if (host.images.size() > 0) {
            this.host.binding.emptyView.setVisibility(8);
        }
        else {
            this.host.binding.emptyView.setVisibility(0);
        }

        RecyclerView.Adapter<DownloadAdapter.ItemViewHolder> adapter = new DownloadAdapter(
          this.host.requireActivity(),
          this.host.images,
          new PhotoItemClickListener(this.host)
        );
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
