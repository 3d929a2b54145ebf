package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.DeleteDownloadTask;
import app.util.UtilsKt;
import app.callbacks.ActionListener;
import app.models.DownloadItem2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import java.util.ArrayList;

/**
 * Listener for the swipe screen's save-all request; cancel leaves everything unchanged.
 */
public final class SaveAllCallback implements ActionListener {
    public final SwipeAbleImagesActivity activity;

    @Override
    public final void onConfirm() {
        SwipeAbleImagesActivity activity = this.activity;
        AppCompatActivity ctx = activity.getActivityContext();
        ArrayList<DownloadItem2> list = activity.getPhotosList();
        // The list and position are read now; MediaListRefreshCallback rebuilds the pager from the
        // activity's list when it runs.
        int position = activity.currentPosition;
        MediaListRefreshCallback callback = new MediaListRefreshCallback(activity);
        String storagePath = UtilsKt.externalStoragePath;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DeleteDownloadTask(ctx, list, position, callback));
    }

    @Override
    public final void onCancel() {
    }

    public SaveAllCallback(SwipeAbleImagesActivity activity) {
        this.activity = activity;
    }
}
