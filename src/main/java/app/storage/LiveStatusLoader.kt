/*
 * Gathers status files for type and delivers them to onData on the main thread. They come from the
 * messaging app's status folder or, when fromDownloads is set, from this app's download folder. On
 * API 30 and up it enumerates a document tree through the content resolver and fetches names and
 * times with queryFileInfo. Below that it lists a folder on external storage, trying a path under
 * Android/media first and then one directly under the storage root. Each item starts as not
 * downloaded and is flipped when the download folder holds a file of the same name. Most failures
 * are caught, and the callback still runs with the items gathered so far.
 */
package app.storage

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.model.MediaFile
import app.sorting.ModifiedTimeComparator
import app.sorting.NewestFirstComparator
import app.util.externalStoragePath
import app.util.getAbsoluteFolder
import app.util.getMediaUri
import app.util.getRelativeFolder
import app.util.queryFileInfo

/**
 * Lists files for type (2 and 3 pick their own folders, any other value the default one). Only
 * ".mp4" files are kept when videosOnly is true, and only non-".mp4" files otherwise. Each
 * item's saved flag records whether a file with the same name exists in the download folder.
 */
suspend fun loadLiveStatuses(
    activity:FragmentActivity, fromDownloads:Boolean, type:Int,videosOnly:Boolean,onData:(ArrayList<MediaFile>)->Unit
){
    // Handed to onData even when empty or only partly filled.
    var arrayList = ArrayList<MediaFile>()
    if(Build.VERSION.SDK_INT>=30){
        try {
            var resolver = activity.contentResolver
            // fromDownloads takes the media tree for type and ignores the status trees.
            val tree =
                if(fromDownloads)
                    getMediaUri(type)
                else
                    if(type==2)
                        UriConstants.getBusinessStatusesTree()
                    else
                        if(type==3)
                            UriConstants.getGbStatusesTree()
                        else
                            UriConstants.getWhatsappStatusesTree()
            val contentUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                tree, DocumentsContract.getDocumentId(tree))
            // use closes the cursor however the rows end: empty, read or failed.
            resolver.query(contentUri, arrayOf("document_id"), null, null, null).use { cursor: Cursor? ->
            if(cursor!=null && cursor.count>0){
                cursor.moveToFirst()
                // The download folder is resolved once and reused for every row's saved check.
                var downloadFolder=getAbsoluteFolder(type)
                while(!cursor.isAfterLast){
                    var documentId=cursor.getString(0)
                    var documentUri = DocumentsContract.buildDocumentUriUsingTree(tree,documentId)
                    if(!documentUri.toString().endsWith(".nomedia")){
                        // The .mp4 test runs on the URI before queryFileInfo, so rows filtered out
                        // cost no extra query.
                        if(if(videosOnly)
                                documentUri.toString().endsWith(".mp4") else !documentUri.toString().endsWith(
                                ".mp4"
                            ))
                        {
                            val (fname,flmdt)=queryFileInfo(resolver,documentUri)
                            val downloadItem2 = MediaFile()
                            downloadItem2.setUriString(documentUri.toString())
                            downloadItem2.setPath(documentUri.toString())
                            downloadItem2.setName(fname)
                            downloadItem2.setLastModified(flmdt)
                            // Set to false first, so an exception in the existence check still
                            // leaves a defined flag.
                            downloadItem2.setDownloaded(false)
                            try {
                                // File(parent, child) joins the folder and the queried name; for
                                // example, a name a.jpg is checked as downloadFolder/a.jpg.
                                downloadItem2.setDownloaded(File(downloadFolder,downloadItem2.getName()).exists())
                            }catch (e:Exception){
                            }
                            arrayList.add(downloadItem2)
                        }
                    }
                    cursor.moveToNext()
                }
                // The list is sorted only when the cursor had rows and the loop finished without
                // an exception.
                arrayList.sortWith(ModifiedTimeComparator())
            }
            }
        }catch (e:Exception){
            // The trace is printed, and the list gathered so far still goes to onData.
            e.printStackTrace()
        }
    } else{
        val relativeFolder = getRelativeFolder(type)
        val sdcardPath = externalStoragePath
        // Picks the status folder under Android/media by type: 2 and 3 have their own paths, and
        // any other value gets the default one.
        var file =
            if(fromDownloads){
                File(sdcardPath+relativeFolder)
            }else{
                File(
                    sdcardPath +
                            if(type==2)
                                "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
                            else
                                if(type==3)
                                    "/Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses"
                                else
                                    "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
                )
            }
        // The fallback uses the same status folder without the Android/media/package prefix. With
        // fromDownloads it rebuilds the identical path, so the retry changes nothing.
        if(!file.exists()){
            file =
                File(sdcardPath +
                        if(fromDownloads) relativeFolder else
                            if(type==2)
                                "/WhatsApp Business/Media/.Statuses"
                            else
                                if(type==3)
                                    "/GBWhatsApp/Media/.Statuses"
                                else
                                    "/WhatsApp/Media/.Statuses"
                )
        }
        if(file.exists()){
            val listFiles = file.listFiles()
            if(listFiles!=null){
                try {
                    // Newest first: a file modified at 200 precedes one at 100, and the filtering
                    // below keeps that order.
                    listFiles.sortWith(NewestFirstComparator())
                    // This branch builds the download folder from sdcardPath and
                    // getRelativeFolder, not from getAbsoluteFolder as the API 30 branch does.
                    var downloadFolder = sdcardPath+getRelativeFolder(type)
                    for (file2 in listFiles) {
                        if(!file2.isDirectory){
                            // A FileProvider failure jumps to the outer catch, which ends the loop
                            // but keeps the items added so far.
                            val uri=if(Build.VERSION.SDK_INT>=23)
                                FileProvider.getUriForFile(
                                    activity,
                                    activity.applicationContext.packageName + ".provider",
                                    file2
                                )
                            else
                                Uri.fromFile(file2)
                            // Both the .nomedia test and the videosOnly test run on the URI
                            // string.
                            if(!uri.toString().endsWith(".nomedia")){
                                if(if(videosOnly)
                                        uri.toString().endsWith(".mp4") else !uri.toString().endsWith(
                                        ".mp4"
                                    ))
                                {
                                    val downloadItem2 = MediaFile()
                                    downloadItem2.setUriString(uri.toString())
                                    // Here path is the real absolute path, unlike the URI string
                                    // stored on API 30 and up.
                                    downloadItem2.setPath(file2.absolutePath)
                                    downloadItem2.setName(file2.name)
                                    downloadItem2.setLastModified(file2.lastModified())
                                    downloadItem2.setDownloaded(false)
                                    try {
                                        downloadItem2.setDownloaded(File(downloadFolder,downloadItem2.getName()).exists())
                                    }catch (e:Exception){
                                    }
                                    arrayList.add(downloadItem2)
                                }
                            }
                        }
                    }
                }catch (e:Exception){
                }
            }
        }
    }
    // Delivered on the main thread, while the scanning above runs on the caller's dispatcher.
    withContext(Dispatchers.Main){
        onData(arrayList)
    }
}
