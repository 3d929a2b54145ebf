/*
 * Helpers for saving media items into per-type folders. startDownload waits for a folder check,
 * copies the item, starts a media scan, and calls back on the main thread only after the copy
 * worked. Integer type codes pick the save folder, the scan target and the tree URI through
 * separate when-tables. Codes 1, 2, 3, 5 and 6 have entries in every table, and each table's
 * default for other codes differs. The remaining helpers start background loads, log analytics
 * events, show toasts, read a file's name and timestamp, check installed packages and share an
 * image.
 */
@file:JvmName("UtilsKt")

package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.model.MediaFile
import app.storage.CheckFolderCoroutine
import app.storage.loadDownloadedImages
import app.storage.loadLiveStatuses
import app.storage.MediaScanCallback
import app.storage.UriConstants.*

import me.drakeet.support.toast.ToastCompat

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Read once when the file class loads. Both copyFile paths and getAbsoluteFolder are built from
 * it.
 */
@JvmField
val externalStoragePath: String = Environment.getExternalStorageDirectory().absolutePath
@JvmField
var enabled = false

private val downloadedImagesList = ArrayList<MediaFile>()

/**
 * Used from API 30. It reads the source through the resolver and writes into
 * getAbsoluteFolder(type). If a file with that name already exists there, nothing is copied or
 * scanned.
 */
fun copyFileAndScan(activity: FragmentActivity, type:Int, resolver: ContentResolver, fileName: String, uri: Uri) {
    try {
        val destination = File(getAbsoluteFolder(type), fileName)
        if (!destination.exists()) {
            // Both streams are closed whether the copy ends or fails.
            resolver.openInputStream(uri)!!.use { inputStream ->
            FileOutputStream(destination).use { outputStream ->
            val buffer = ByteArray(1024)
            var length: Int
            // A failed read or write deletes the partial copy and ends the save with the error
            while (true) {
                try {
                    // read returns -1 at end of stream. Each pass writes only the length bytes
                    // actually filled, so a short final read of 300 bytes writes exactly 300.
                    while (inputStream.read(buffer).also { length = it } != -1)
                        outputStream.write(buffer, 0, length)
                } catch (e: Exception) {
                    destination.delete()
                    throw e
                }
                break
            }
            }
            }

            // The scan broadcast targets the type's folder URI, not the new file. Type 4 and
            // unknown codes use the DP downloads folder.
            val path: Uri = when (type) {
                1 -> whatsappStatusesDir
                2 -> businessStatusesDir
                3 -> gbStatusesDir
                5 -> editDpDir
                6 -> stickerDownloadsDir
                else -> dpDownloadsDir
            }

            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, path)
            activity.sendBroadcast(intent)
        }
    } catch (e: Exception) {
        // The error goes on to startDownload, which then reports no save.
        throw e
    }
}


/**
 * Each load runs in a fresh IO scope. The returned Job lets the caller cancel it.
 */
fun launchDownloadedImagesLoad(activity: FragmentActivity, type:Int, onData:(ArrayList<MediaFile>)-> Unit): Job =
    CoroutineScope(Dispatchers.IO).launch { loadDownloadedImages(activity, type, onData) }

fun launchLiveStatusesLoad(activity: FragmentActivity, type: Int, videosOnly: Boolean, onData:(ArrayList<MediaFile>)-> Unit): Job =
    CoroutineScope(Dispatchers.IO).launch { loadLiveStatuses(activity, false, type, videosOnly, onData) }

/**
 * Type 4 and any unknown code map to the DP downloads tree.
 */
fun getMediaUri(type: Int): Uri {
    return when (type) {
        1 -> appWhatsappStatusesTree
        2 -> appBusinessStatusesTree
        3 -> appGbStatusesTree
        5 -> appEditDpTree
        6 -> appStickerDownloadsTree
        else -> appDpDownloadsTree
    }
}

fun startDownload(activity: FragmentActivity, type: Int, item: MediaFile, onComp:()-> Unit) {

    // The folder check runs in its own coroutine. The copy below waits for it.
    val folderCheck = CoroutineScope(Dispatchers.IO).launch(block = CheckFolderCoroutine(type, activity) as suspend CoroutineScope.() -> Unit)

    CoroutineScope(Dispatchers.IO).launch {
        folderCheck.join()

        try {
            // Copy method depends on the Android version: resolver-based copy into the app's media
            // folder on API 30 and up, direct file-path copy before.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                copyFileAndScan(activity, type, activity.getContentResolver(), item.name, Uri.parse(item.uriString))
            }else{
                // Destination is the storage root plus the relative folder. For example, type 5
                // gives externalStoragePath followed by a path ending in "/Edit Dp/".
                copyFile(activity, item.path, item.name, externalStoragePath+getRelativeFolder(type))
            }
            // Both copy helpers throw when the copy fails, so onComp runs only after a copy that
            // worked.
            withContext(Dispatchers.Main){
                onComp()
            }
        } catch (e: Exception) {
        }


    }
}

fun logAnalyticsEvent(activity: Activity, inputStr: String) {
    try {
        // The name is trimmed and every space becomes an underscore, so " Saved Image " is logged
        // as "Saved_Image" with an empty parameter bundle.
        var eventName = inputStr.trim()
        if (eventName.contains(" ")) {
            eventName = eventName.replace(" ", "_")
        }
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)

        val params = Bundle()
        firebaseAnalytics.logEvent(eventName, params)
    } catch (e: Exception) {
    }
}

fun showToast(activity: FragmentActivity, message: String) {
    try {
        ToastCompat.makeText(activity, message, Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
    }
}

fun showToastIfAlive(activity: FragmentActivity, message: String) {
    try {


        // The toast is shown only while the activity is neither finishing nor destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            ToastCompat.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }


    } catch (e: Exception) {
    }
}

fun copyFile(activity: FragmentActivity, srcPath: String, fileName: String, destFolderPath: String) {
    try {
        val destFolder = File(destFolderPath)

        // mkdirs also creates any missing parent folders.
        if (!destFolder.exists()) destFolder.mkdirs()

        // Both streams are closed whether the copy ends or fails.
        FileInputStream(srcPath).use { `in` ->
        FileOutputStream(destFolderPath+fileName).use { out ->

        val buffer = ByteArray(1024)
        var read: Int
        while (`in`.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }

        out.flush()
        }
        }
        // Scans just the new file with a wildcard MIME type. MediaScanCallback receives the
        // result.
        MediaScannerConnection.scanFile(activity, arrayOf(destFolderPath+fileName), arrayOf("*/*"), MediaScanCallback())
    } catch (e: Exception) {
        // The error goes on to startDownload, which then reports no save.
        throw e
    }
}

@SuppressLint("Range")
fun queryFileInfo(resolver: ContentResolver, rawUri: Uri): Pair<String, Long>{
    var title = ""
    var timeStamp:Long = 0
    resolver.query(rawUri, null,null,null,null).use { cursor->
        if(cursor !=null){
            if(cursor.count>0){
                cursor.moveToFirst()
                title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                timeStamp = cursor.getLong(cursor.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_LAST_MODIFIED))
            }
        }
    }
    return Pair(title, timeStamp)
}

/**
 * Each path starts and ends with a slash. Type 4 has its own folder, and unknown codes fall back
 * to the type 1 folder.
 */
fun getRelativeFolder(type:Int): String{
    return when (type) {
        1 -> {
            "/Acme Status Saver/Whatsapp Statuses/"
        }
        2 -> {
            "/Acme Status Saver/BWhatsapp Statuses/"
        }
        3 -> {
            "/Acme Status Saver/GBWhatsapp Statuses/"
        }
        5 -> {
            "/Acme Status Saver/Edit Dp/"
        }
        6 -> {
            "/Acme Status Saver/Sticker Downloads/"
        }
        4 -> {
            "/Acme Status Saver/Dp Downloads/"
        }
        else -> {
            "/Acme Status Saver/Whatsapp Statuses/"
        }
    }
}

/**
 * Holds the same folder names as getRelativeFolder, under the app's own media directory in
 * external storage. Unknown codes again fall back to the type 1 folder.
 */
fun getAbsoluteFolder(type:Int): String{
    return when (type) {
        1 -> {
            "$externalStoragePath/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Whatsapp Statuses/"
        }
        2 -> {
            "$externalStoragePath/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/BWhatsapp Statuses/"
        }
        3 -> {
            "$externalStoragePath/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/GBWhatsapp Statuses/"
        }
        5 -> {
            "$externalStoragePath/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Edit Dp/"
        }
        6 -> {
            "$externalStoragePath/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Sticker Downloads/"
        }
        4 -> {
            "$externalStoragePath/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Dp Downloads/"
        }
        else -> {
            "$externalStoragePath/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Whatsapp Statuses/"
        }
    }
}

fun isPackageInstalled(activity: FragmentActivity, packageName: String): Boolean {
    return try {
        // getPackageInfo throws NameNotFoundException for an absent package, which becomes false.
        // Any other exception reaches the caller.
        activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun shareImage(context: AppCompatActivity, fileUri: Uri, title:String ) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("image/jpeg")
        // Read access is given twice: through the intent flag on API 23 and up, and below through
        // explicit grants to every activity that resolves the chooser intent.
        if (Build.VERSION.SDK_INT >= 23) shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)

        val chooser: Intent = Intent.createChooser(shareIntent, "Share File")

        val resInfoList: List<ResolveInfo> = context.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)

        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            // Each resolved package gets both read and write grants on the URI before the chooser
            // starts.
            context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(chooser)

    } catch (e: Exception) {
    }
}
