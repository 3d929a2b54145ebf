/*
 * Defines one save folder under Download on shared external storage, asks the media scanner to
 * index it, and creates the folder when it is missing.
 */
package app.storage;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public final class StatusFolders {
    public static final File statusFolder = new File(Environment.getExternalStorageDirectory() + "/Download/WS Status Saver/");

    public static void scanStatusFolder(androidx.fragment.app.FragmentActivity activity) {
        // The scan is asynchronous, and MediaScanListener only logs the path once it is done.
        String[] paths = {Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WS Status Saver/"};
        MediaScanListener mediaScanListener = new MediaScanListener();
        String[] mimeTypes = {"*/*"};
        MediaScannerConnection.scanFile(activity, paths, mimeTypes, mediaScanListener);
    }

    public static void createStatusFolder() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WS Status Saver/");
        boolean exists = file.exists();
        // mkdir creates only the last folder, so it fails when Download is absent. The log below
        // also fires right after a successful create, and a failure logs nothing.
        if (!exists && file.mkdir()) {
            exists = true;
        }
        if (exists) {
            Log.d("Folder", "Already Created");
        }
    }
}
