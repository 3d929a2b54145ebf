/*
 * Deletes one downloaded media item from storage and from the in-memory list, then hands the
 * shortened list to a callback on the main thread. DeleteDownloadTask wraps the same call as a
 * coroutine block, so it can be passed to launch.
 */
package app.storage

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract

import androidx.fragment.app.FragmentActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.model.MediaFile

import java.io.File

suspend fun deleteDownloadTask(
    activity: FragmentActivity, downloadedImages: ArrayList<MediaFile>, position: Int,
    onCompleted: (ArrayList<MediaFile>) -> Unit
) {

    val cl = activity.contentResolver
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the item is removed through its document URI. Older versions delete the
            // file path directly and skip a file that is already gone.
            DocumentsContract.deleteDocument(cl, Uri.parse(downloadedImages[position].uriString))
        } else {
            File(downloadedImages[position].path).also {
                if(it.exists()) it.delete()
            }
        }
        // The entry is removed only after the delete call returns, so a thrown exception leaves
        // the list unchanged and onCompleted is not called. Later positions shift down by one.
        downloadedImages.removeAt(position)
        withContext(Dispatchers.Main){
           onCompleted(downloadedImages)
        }
    } catch (e: Exception) {
    }


}

/**
 * deleteDownloadTask as a coroutine block that Java can build with `new` and hand to launch: it
 * deletes downloadedImages[position] and then calls onCompleted on the main thread.
 */
class DeleteDownloadTask(
    private val activity: FragmentActivity,
    private val downloadedImages: ArrayList<MediaFile>,
    private val position: Int,
    private val onCompleted: (ArrayList<MediaFile>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteDownloadTask(activity, downloadedImages, position, onCompleted)
    }
}
