/*
 * Item tap handler that opens the host's viewer on the videos list at the tapped position.
 */
package app.fragments;

import app.media.DownloadAdapter;

public final class VideoItemClickListener implements DownloadAdapter.OnItemClickListener {
    public final SavedStatusFragment host;


    public VideoItemClickListener(SavedStatusFragment savedStatusFragment) {
        this.host = savedStatusFragment;
    }

    @Override
    public final void onItemClick(int position) {
        this.host.openViewer(this.host.videos, position);
    }
}
