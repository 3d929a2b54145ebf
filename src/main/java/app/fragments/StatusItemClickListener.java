/*
 * Item tap handler that, like PhotoItemClickListener, opens the host's viewer on the images list
 * at the tapped position.
 */
package app.fragments;

import app.media.DownloadAdapter;

public final class StatusItemClickListener implements DownloadAdapter.OnItemClickListener {
    public final SavedStatusFragment host;


    public StatusItemClickListener(SavedStatusFragment savedStatusFragment) {
        this.host = savedStatusFragment;
    }

    @Override
    public final void onItemClick(int position) {
        this.host.openViewer(this.host.images, position);
    }
}
