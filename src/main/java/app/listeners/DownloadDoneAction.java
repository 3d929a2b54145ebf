/*
 * Kotlin no-argument callback run once a media item's download finishes. It shows the
 * downloaded_successfully string through UtilsKt.showToastIfAlive on the activity's context, then
 * marks the MediaFile as downloaded.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import app.util.UtilsKt;
import app.model.MediaFile;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

public final class DownloadDoneAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SwipeAbleImagesActivity activity;
    public final MediaFile mediaItem;

    @Override
    public final Object invoke() {
        SwipeAbleImagesActivity activity = this.activity;
        AppCompatActivity appCompatActivity = activity.getActivityContext();
        String string = activity.getString(R.string.downloaded_successfully);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.downloaded_successfully)");
        UtilsKt.showToastIfAlive(appCompatActivity, string);
        // The flag is set on the shared MediaFile object, so any list holding that same instance
        // sees it as downloaded.
        mediaItem.downloaded = true;
        return kotlin.Unit.INSTANCE;
    }

    public DownloadDoneAction(SwipeAbleImagesActivity activity, MediaFile mediaItem) {
        super(0);
        this.activity = activity;
        this.mediaItem = mediaItem;
    }
}
