/*
 * Collects image files from the download folder for type and hands the list to onData on the main
 * thread. On API 30 and up it reads the child documents of the tree from getMediaUri through the
 * content resolver, asking queryFileInfo for each name and modified time. Below that it lists a
 * folder on external storage and builds a URI per file. Both paths skip .nomedia entries, keep
 * .jpg, .jpeg and .png files, and mark every item as downloaded. Exceptions are swallowed, so
 * onData still runs with whatever was gathered.
 */
package app.storage

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.sorting.NewestFileFirstComparator
import app.sorting.RecentFirstComparator
import app.util.PathJoiner
import app.util.externalStoragePath
import app.util.getMediaUri
import app.util.getRelativeFolder
import app.util.queryFileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import app.model.MediaFile

/**
 * Loads downloaded images (jpg/jpeg/png) for the given app type.
 */
suspend fun loadDownloadedImages(activity:FragmentActivity,type:Int,onData:(ArrayList<MediaFile>)->Unit){
    // Filled by whichever branch runs and passed to onData as it stands, possibly empty.
    var arrayList=ArrayList<MediaFile>()
    if(Build.VERSION.SDK_INT>=30){
        try{
            var resolver=activity.contentResolver
            val tree=getMediaUri(type)
            // The child-documents URI lists the direct children of the tree's document, and only
            // the document_id column is asked for.
            val contentUri=
                DocumentsContract.buildChildDocumentsUriUsingTree(tree,DocumentsContract.getDocumentId(tree))
            // use closes the cursor however the rows end: empty, read or failed.
            resolver.query(contentUri,arrayOf<String>("document_id"),null,null,null).use { cursor:Cursor? ->
            if(cursor!=null && cursor.count>0){
                cursor.moveToFirst()
                while(!cursor.isAfterLast){
                    var documentId=cursor.getString(0)
                    val documentUri= DocumentsContract.buildDocumentUriUsingTree(tree,documentId)
                    if(!documentUri.toString().endsWith(".nomedia")){
                        // Extensions are tested on the queried name and the test is
                        // case-sensitive, so "A.JPG" is skipped.
                        val (fname,flmdt)=queryFileInfo(resolver,documentUri)
                        if(fname.endsWith(".jpg") || fname.endsWith(".jpeg") || fname.endsWith(".png")){
                            val downloadItem2=MediaFile()
                            downloadItem2.setUriString(documentUri.toString())
                            // No file path exists here, so path also holds the document URI
                            // string.
                            downloadItem2.setPath(documentUri.toString())
                            downloadItem2.setName(fname)
                            downloadItem2.setLastModified(flmdt)
                            downloadItem2.setDownloaded(true)
                            arrayList.add(downloadItem2)
                        }
                    }
                    cursor.moveToNext()
                }
                // Sorting happens only after every row is read; an exception partway through the
                // loop leaves the partial list unsorted.
                arrayList.sortWith(RecentFirstComparator())
            }
            }
        }catch (e:Exception){
        }
    }else{
        val relativeFolder=getRelativeFolder(type)
        val sdcardPath=externalStoragePath
        var file=File(sdcardPath+relativeFolder)
        if(!file.exists()){
            // When plain concatenation names no existing folder, this retries with the path that
            // PathJoiner.join builds.
            file=File(PathJoiner.join(sdcardPath,relativeFolder))
        }
        if(file.exists()){
            val listFiles=file.listFiles()
            if(listFiles!=null){
                try {
                    // The files are sorted before filtering, so the kept images stay in the
                    // comparator's order.
                    listFiles.sortWith(NewestFileFirstComparator())
                    for (file2 in listFiles) {
                        if(!file2.isDirectory){
                            // getUriForFile throws for a file outside the provider's configured
                            // paths. The catch then ends the whole loop but keeps earlier items.
                            val uri=if(Build.VERSION.SDK_INT>=23)
                                FileProvider.getUriForFile(activity,
                                    activity.applicationContext.packageName + ".provider", file2)
                            else
                                Uri.fromFile(file2)
                            // Unlike the API 30 branch, this filter tests the URI string, not the
                            // file name.
                            if(!uri.toString().endsWith(".nomedia") &&
                                (uri.toString().endsWith(".jpg") ||
                                    uri.toString().endsWith(".jpeg") ||
                                    uri.toString().endsWith(".png"))){
                                val downloadItem2=MediaFile()
                                downloadItem2.setUriString(uri.toString())
                                downloadItem2.setPath(file2.absolutePath)
                                downloadItem2.setName(file2.name)
                                downloadItem2.setLastModified(file2.lastModified())
                                downloadItem2.setDownloaded(true)
                                arrayList.add(downloadItem2)
                            }
                        }
                    }
                }catch (e:Exception){}
            }
        }
    }
    // Runs onData on the main thread so it can update the UI; the loading above stays on the
    // caller's dispatcher.
    withContext(Dispatchers.Main){
        onData(arrayList)
    }
}
