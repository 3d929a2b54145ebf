/*
 * Shares the photo currently shown in the swipeable viewer: each click logs an analytics event,
 * looks up the activity's current position in its photo list, builds a Uri for that entry and
 * hands it, with the app's package name, to the shared image helper.
 */
package app.listeners;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.util.UtilsKt;
import app.model.MediaFile;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import java.io.File;

public final class PhotoShareClickListener implements View.OnClickListener {
    public final SwipeAbleImagesActivity activity;

    public PhotoShareClickListener(SwipeAbleImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SwipeAbleImagesActivity activity = this.activity;

        // The event is logged before the try block, so it is recorded even when the share below
        // fails.
        UtilsKt.logAnalyticsEvent(activity.getActivityContext(), "PHOTO_SWIPE_SHARE_BTN");

        try {
            Object obj = activity.getPhotosList().get(activity.currentPosition);
            MediaFile downloadItem = (MediaFile) obj;
            Uri fromFile;
            // API 23 and later use the entry's stored uri string, while older versions build a
            // file Uri from its path.
            if (Build.VERSION.SDK_INT >= 23) {
                fromFile = Uri.parse(downloadItem.uriString);
            } else {
                fromFile = Uri.fromFile(new File(downloadItem.path));
            }

            AppCompatActivity activityContext = activity.getActivityContext();
            String packageName = activity.getPackageName();
            UtilsKt.shareImage(activityContext, fromFile, packageName);
        } catch (Exception unused) {
            // sharing failures are ignored
        }
    }

}
