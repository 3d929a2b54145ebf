/*
 * Confirm-button click handler: it calls the ActionListener's onConfirm, then dismisses the
 * AlertDialog. Both are given at construction and kept final.
 */
package app.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.callbacks.ActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {

    public final ActionListener listener;

    public final AlertDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionListener actionListener = this.listener;
        // The null check throws before onConfirm or dismiss when no listener was given.
        Intrinsics.checkNotNullParameter(actionListener, "$listener");
        actionListener.onConfirm();
        this.dialog.dismiss();
    }

    public ConfirmClickListener(ActionListener actionListener, AlertDialog alertDialog) {
        this.listener = actionListener;
        this.dialog = alertDialog;
    }
}
