/*
 * Builds and shows a confirmation dialog from the dialog_delete layout, with an optional native ad
 * slot, and wires its OK and cancel labels to the caller's ActionListener. Child views are looked
 * up one at a time. If any is missing, the method throws instead of showing a half-built dialog.
 * After show nothing is kept; the click listeners receive both the listener and the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.R;

import app.ads.NativeAdLoader;
import app.billing.AdPrefs;
import androidx.viewbinding.ViewBindings;
import app.callbacks.ActionListener;
import app.component.LanguageUtils;
import app.listeners.ImagePagerClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogHelper {

    /**
     * The AdPrefs argument is never read, because only the static AdPrefs.isAdRemoved is called.
     */
    public static void showDeleteDialog(androidx.fragment.app.FragmentActivity activity, NativeAdLoader nativeAdLoader, AdPrefs adPrefs, ActionListener actionListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View viewInflate = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, (ViewGroup) null, false);
        // missingId always holds the id about to be looked up. When a lookup fails, the exception
        // at the end names the first missing view, for example tvDeleteDetail when the first three
        // were found.
        int missingId = R.id.nativeAds;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.nativeAds);
        if (frameLayout != null) {
            missingId = R.id.tvCancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvCancel);
            if (textView != null) {
                missingId = R.id.tvDelete;
                // tvDelete only has to exist; the view is not used after this check.
                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvDelete)) != null) {
                    missingId = R.id.tvDeleteDetail;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvDeleteDetail);
                    if (textView2 != null) {
                        missingId = R.id.tvOk;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvOk);
                        if (textView3 != null) {
                            // The inflated root is cast to ConstraintLayout, so a layout with a
                            // different root type throws ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            try {
                                // Any exception in this block is swallowed, including checkNotNull
                                // failing on a null flag. The ad slot then keeps its layout
                                // visibility and the dialog is still shown.
                                Boolean boolIsAdRemoved = AdPrefs.isAdRemoved();
                                Intrinsics.checkNotNull(boolIsAdRemoved);
                                // The ad slot is hidden when ads were removed or there is no
                                // network. Only otherwise is a native ad loaded into it, using the
                                // exitNativeEnabled flag and the nativeid string.
                                if (boolIsAdRemoved.booleanValue() || !LanguageUtils.isNetworkAvailable(activity)) {
                                    frameLayout.setVisibility(View.GONE);
                                } else {
                                    nativeAdLoader.loadNativeAd(true, AdFlags.exitNativeEnabled, frameLayout, activity.getString(R.string.nativeid));
                                }
                            } catch (Exception unused) {
                            }
                            AlertDialog alertDialogCreate = builder.create();
                            alertDialogCreate.setView(constraintLayout);
                            textView2.setText(activity.getString(R.string.delete_des1));
                            // Both labels' listeners receive the dialog along with actionListener;
                            // the cancel label's listener also gets the argument 1.
                            textView3.setOnClickListener(new ConfirmClickListener(actionListener, alertDialogCreate));
                            textView.setOnClickListener(new ImagePagerClickListener(actionListener, 1, alertDialogCreate));
                            // Only touches outside the dialog are blocked here; setCancelable is
                            // left unchanged.
                            alertDialogCreate.setCanceledOnTouchOutside(false);
                            alertDialogCreate.show();
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only null-checks the activity and keeps nothing, because showDeleteDialog is static and
     * needs no instance.
     */
    public DeleteDialogHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
    }
}
