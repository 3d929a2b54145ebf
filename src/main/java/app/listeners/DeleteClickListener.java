/*
 * Handles the delete button on a saved-status viewer. When the activity's images list has entries,
 * it asks for confirmation in an AlertDialog: DeleteConfirmListener does the deletion on Yes, and
 * DismissDialogListener only closes the dialog on No.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telvonor.status.downloadvideo.sr.activities.SavedStatusShowActivity;

public final class DeleteClickListener implements View.OnClickListener {
    public final SavedStatusShowActivity activity;

    @Override
    public final void onClick(View view) {
        SavedStatusShowActivity activity = this.activity;
        if (activity.images.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Delete");
            builder.setMessage("Sure to Delete this Image?");

            DeleteConfirmListener yesListener = new DeleteConfirmListener(activity);
            builder.setPositiveButton("Yes", yesListener);

            DismissDialogListener noListener = new DismissDialogListener();
            builder.setNegativeButton("No", noListener);

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            // With no images left there is nothing to delete, so the viewer closes instead of
            // showing a dialog.
            activity.finish();
        }
    }

    public DeleteClickListener(SavedStatusShowActivity activity) {
        this.activity = activity;
    }
}
