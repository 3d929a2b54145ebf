/*
 * Runs the delete that the swipe viewer's confirmation dialog asks for. onConfirm takes the
 * activity's context, its photo list and the current index, and hands them to a DeleteDownloadTask
 * together with a MediaListRefreshCallback bound to the same activity. The task then runs as a
 * coroutine, and onCancel changes nothing.
 */
package app.listeners;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.DeleteDownloadTask;
import app.callbacks.ActionListener;
import app.model.MediaFile;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import java.util.ArrayList;

/**
 * Answer to the swipe screen's delete dialog: confirm deletes the current photo, cancel does nothing.
 */
public final class SwipeDeleteConfirmListener implements ActionListener {
    public final SwipeAbleImagesActivity activity;

    @Override
    public final void onConfirm() {
        SwipeAbleImagesActivity activity = this.activity;
        AppCompatActivity ctx = activity.getActivityContext();
        ArrayList<MediaFile> list = activity.getPhotosList();
        // The list and position are read now; MediaListRefreshCallback rebuilds the pager from the
        // activity's list when it runs.
        int position = activity.currentPosition;
        MediaListRefreshCallback callback = new MediaListRefreshCallback(activity);
        // Each confirm builds its own scope on the IO dispatcher, so the delete runs off the main
        // thread and nothing in this class cancels it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new DeleteDownloadTask(ctx, list, position, callback));
    }

    @Override
    public final void onCancel() {
    }

    public SwipeDeleteConfirmListener(SwipeAbleImagesActivity activity) {
        this.activity = activity;
    }
}
