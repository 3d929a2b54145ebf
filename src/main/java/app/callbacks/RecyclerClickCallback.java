package app.callbacks;

import app.models.DownloadItem2;

/**
 * What a MediaAdapter row reports to its fragment. onItemAction carries the id of the tapped view
 * (R.id.cl for the row, R.id.ivDownload for the save button) and the row position. The other
 * actions do nothing unless the fragment's rows offer them.
 */
public interface RecyclerClickCallback {
    void onItemAction(int viewId, int position);

    default void onDeletePress(DownloadItem2 item, int position) {
    }

    default void onSharePress(DownloadItem2 item) {
    }

    default void onItemLongClick() {
    }

    default void onItemLongClick(DownloadItem2 item, int position) {
    }

    default void onItemClick(DownloadItem2 item) {
    }

    default void onSelectionChanged() {
    }

    default void onDialogDismissed() {
    }
}
