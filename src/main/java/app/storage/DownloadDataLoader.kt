/*
 * Gathers the video and GIF files of one storage folder into MediaFile entries and hands them to a
 * callback on the main thread. On API 30 and above it lists the children of a document tree URI
 * through the content resolver; below that it lists a File directory under external storage. Both
 * branches drop .nomedia entries, keep only .mp4, .avi, .mkv and .gif names, mark each entry
 * selected and order it with a comparator. launchDownloadDataLoad runs load on the IO dispatcher,
 * so the blocking queries and file listing stay off the main thread.
 */
package app.storage

import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.model.MediaFile
import app.sorting.LastModifiedComparator
import app.sorting.NewestItemFirstComparator
import app.util.PathJoiner
import app.util.externalStoragePath
import app.util.getMediaUri
import app.util.getRelativeFolder
import app.util.queryFileInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadDataLoader(
    private val activity: FragmentActivity,
    private val storageId: Int,
    private val callback: (ArrayList<MediaFile>) -> Unit
) {

    /**
     * Blocking work runs on the caller's dispatcher. The loops never check for cancellation, but
     * withContext does, so a job cancelled before the hand-off skips the callback.
     */
    suspend fun load() {
        // Receives every kept entry. If an exception is caught partway through, the items added so
        // far are still delivered.
        val list = java.util.ArrayList<MediaFile>()

        if (Build.VERSION.SDK_INT >= 30) {
            try {
                val resolver = activity.contentResolver
                // The tree URI comes from getMediaUri, and its document ID is used to build the
                // URI that lists its direct children.
                val parent = getMediaUri(storageId)
                val docId = DocumentsContract.getDocumentId(parent)
                val children = DocumentsContract.buildChildDocumentsUriUsingTree(parent, docId)
                // use closes the cursor however the rows end: empty, read or failed.
                resolver.query(children, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null).use { cursor ->

                if (cursor != null && cursor.count > 0) {
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        // Index 0 is the document ID because the projection asks for only that
                        // column.
                        val documentId = cursor.getString(0)
                        val documentUri = DocumentsContract.buildDocumentUriUsingTree(
                            parent,
                            documentId
                        )

                        if (!documentUri.toString().endsWith(".nomedia")) {
                            val fileInfo = queryFileInfo(resolver, documentUri)
                            val fileName = fileInfo.first
                            // The name and modification time come from a separate queryFileInfo
                            // call for each child.
                            val lastModified = fileInfo.second.toLong()

                            // The suffix match is case-sensitive, so a name such as clip.MP4 is
                            // skipped.
                            if (fileName.endsWith(".mp4")
                                || fileName.endsWith(".avi")
                                || fileName.endsWith(".mkv")
                                || fileName.endsWith(".gif")) {

                                val downloadItem = MediaFile()
                                downloadItem.uriString = documentUri.toString()
                                // In this branch, path holds the document URI string rather than a
                                // file system path.
                                downloadItem.path = documentUri.toString()
                                downloadItem.name = fileName
                                downloadItem.lastModified = lastModified
                                downloadItem.selected = true // 默认选中
                                list.add(downloadItem)
                            }
                        }
                        cursor.moveToNext()
                    }

                    // Sorting happens after filtering here. The older branch sorts the raw file
                    // array before filtering, and the filter keeps that order.
                    list.sortWith(NewestItemFirstComparator())
                }
                }
            } catch (e: java.lang.Exception) {
            }
        } else {
            //获取文件夹名称
            val dir = getRelativeFolder(storageId)

            var downloadPath = dir

            var downloadFile =
                File(externalStoragePath + downloadPath)

            if (!downloadFile.exists()) {
                downloadPath = dir
                downloadFile = File(PathJoiner.join(externalStoragePath, downloadPath))
            }

            if (downloadFile.exists()) {
                val files: Array<File>? = downloadFile.listFiles()

                if (files != null) {
                    try {
                        java.util.Arrays.sort(files, LastModifiedComparator())

                        for (file in files) {
                            // Only plain files in the top level of the folder are considered;
                            // subdirectories are not descended into.
                            if (file.isDirectory) continue

                            val fileUri: Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // FileProvider throws IllegalArgumentException for a file outside
                                // its configured paths. The catch below would then stop the loop,
                                // and the entries gathered so far would still be returned.
                                fileUri = FileProvider.getUriForFile(
                                    activity,
                                    activity.applicationContext.packageName + ".provider",
                                    file
                                )
                            } else {
                                fileUri = Uri.fromFile(file);
                            }

                            if (!fileUri.toString().endsWith(".nomedia")) {

                                if (fileUri.toString().endsWith(".mp4")
                                    || fileUri.toString().endsWith(".avi")
                                    || fileUri.toString().endsWith(".mkv")
                                    || fileUri.toString().endsWith(".gif")) {

                                    val downloadItem = MediaFile()
                                    downloadItem.uriString = fileUri.toString()
                                    // Unlike the API 30 branch, path here is the absolute file
                                    // path while uriString holds the content or file URI.
                                    downloadItem.path = file.absolutePath
                                    downloadItem.name = file.name
                                    downloadItem.lastModified = file.lastModified()
                                    downloadItem.selected = true // 默认选中

                                    list.add(downloadItem)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        }

        // 返回主线程
        withContext(Dispatchers.Main) {
            // Runs even when the list is empty or an exception was swallowed, so the caller always
            // receives a list unless the job was cancelled.
            callback(list)
        }
    }
}

/**
 * Starts DownloadDataLoader(activity, storageId, callback).load() on the IO dispatcher and returns
 * its job, so a caller can cancel a load that is still running.
 */
fun launchDownloadDataLoad(
    activity: FragmentActivity,
    storageId: Int,
    callback: (ArrayList<MediaFile>) -> Unit
): Job = CoroutineScope(Dispatchers.IO).launch { DownloadDataLoader(activity, storageId, callback).load() }
