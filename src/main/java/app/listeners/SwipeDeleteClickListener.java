/*
 * Handles the action button of the swipeable photo viewer, whose meaning depends on the shared
 * UtilsKt.enabled flag: when it is set, the button opens a delete confirmation dialog, and
 * otherwise it downloads the current photo. Each path logs its own analytics event first.
 * Confirmation of a delete and completion of a download are handed to SwipeDeleteConfirmListener
 * and DownloadDoneAction, each built with the activity.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeAdLoader;
import app.dialog.DeleteDialogHelper;
import app.storage.UriConstants;
import app.util.UtilsKt;
import app.model.MediaFile;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

public final class SwipeDeleteClickListener implements View.OnClickListener {
    public final SwipeAbleImagesActivity activity;

    public SwipeDeleteClickListener(SwipeAbleImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SwipeAbleImagesActivity activity = this.activity;
        if (UtilsKt.enabled) {
            UtilsKt.logAnalyticsEvent(activity.getActivityContext(), "PHOTO_SWIPE_DELETE_BTN");

            // Both the dialog helper and the ad loader must be set before a delete click. The
            // helper is only checked here, since the dialog is shown through a static call, and
            // either one being null throws IllegalStateException.
            if (activity.deleteDialogHelper != null) {
                NativeAdLoader adsManager = activity.nativeAdLoader;
                if (adsManager != null) {
                    DeleteDialogHelper.showDeleteDialog(activity, adsManager, activity.getSharedPrefs(),
                            new SwipeDeleteConfirmListener(activity));
                } else {
                    throw new IllegalStateException("adsManager has not been initialized");
                }
            } else {
                throw new IllegalStateException("dialogUtils has not been initialized");
            }

        } else {
            UtilsKt.logAnalyticsEvent(activity.getActivityContext(), "PHOTO_SWIPE_DOWNLOAD_BTN");

            // currentPosition must be a valid index into getPhotosList(), and the entry must
            // be a MediaFile.
            Object obj = activity.getPhotosList().get(activity.currentPosition);
            MediaFile downloadItem = (MediaFile) obj;
            // An entry already marked downloaded only shows a toast, and no second download
            // starts.
            if (downloadItem.downloaded) {
                AppCompatActivity context = activity.getActivityContext();
                String string = activity.getString(R.string.already_downloaded);
                UtilsKt.showToastIfAlive(context, string);
            } else {
                Integer value = UriConstants.resultLiveData.getValue();
                // Without a value in resultLiveData the click does nothing.
                if (value != null) {
                    AppCompatActivity context2 = activity.getActivityContext();
                    DownloadDoneAction customDownload = new DownloadDoneAction(activity, downloadItem);
                    UtilsKt.startDownload(context2, value, downloadItem, customDownload);
                }
            }

        }

    }

}
