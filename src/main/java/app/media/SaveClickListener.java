/*
 * Forwards a tap on a row's save icon to the owning adapter's click listener with the row's
 * current position.
 */
package app.media;

import android.view.View;

public final class SaveClickListener implements View.OnClickListener {
    public final StatusAdapter.StatusViewHolder holder;

    public SaveClickListener(StatusAdapter.StatusViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatusAdapter.StatusViewHolder statusViewHolder = this.holder;
        // The position is looked up at click time, not at bind time; getAdapterPosition returns
        // NO_POSITION (-1) while the row is being removed.
        statusViewHolder.getAdapter().listener.onSaveClick(statusViewHolder.getAdapterPosition());
    }
}
