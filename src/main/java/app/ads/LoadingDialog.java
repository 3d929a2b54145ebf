/*
 * Wraps an AlertDialog that shows the progress_loader_wisdom layout over a transparent window.
 * InterstitialManager shows one before an interstitial and LoadingDialogTask dismisses it.
 * AppOpenAdCallback reads the public dialog field to blacken its window, and dismisses it when the
 * app-open ad ends.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.telvonor.status.downloadvideo.sr.R;

public final class LoadingDialog {
    public final AlertDialog dialog;

    /**
     * Constructs a LoadingDialog tied to the given Activity.
     * The dialog is created immediately but not shown.
     */
    public LoadingDialog(Activity activity) {
        int theme = R.style.AdLoadingDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);

        builder.setView(LayoutInflater.from(activity).inflate(R.layout.progress_loader_wisdom, null));

        dialog = builder.create();
        // The back button can cancel it, but a touch outside cannot.
        dialog.setCancelable(true);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Dismiss the dialog safely.
     */
    public void dismiss(Activity activity) {
        if (dialog != null) {
            try {
                // The isShowing check turns a repeat call into a no-op, and nothing is done once
                // the activity is finishing or destroyed; other failures are printed, not thrown.
                if (dialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Show the dialog safely.
     */
    public void show(Activity activity) {
        if (dialog != null) {
            try {
                // The same activity guards as dismiss, with the showing check reversed so an
                // already visible dialog is left alone.
                if (!dialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
