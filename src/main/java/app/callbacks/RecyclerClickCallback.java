/*
 * Callback from list rows to their fragment. Only onItemAction must be implemented; every other
 * method defaults to an empty body.
 */
package app.callbacks;

import app.model.MediaFile;

/**
 * What a MediaAdapter row reports to its fragment. onItemAction carries the id of the tapped view
 * (R.id.cl for the row, R.id.ivDownload for the save button) and the row position. The other
 * actions do nothing unless the fragment's rows offer them.
 */
public interface RecyclerClickCallback {
    void onItemAction(int viewId, int position);

    default void onDeletePress(MediaFile item, int position) {
    }

    default void onSharePress(MediaFile item) {
    }

    default void onItemLongClick() {
    }

    /**
     * The two onItemLongClick overloads are separate, and implementing one does not route calls to
     * the other.
     */
    default void onItemLongClick(MediaFile item, int position) {
    }

    default void onItemClick(MediaFile item) {
    }

    default void onSelectionChanged() {
    }

    default void onDialogDismissed() {
    }
}
