/*
 * Media scanner client that does nothing on connect and logs each scanned path under the tag
 * "path: " when its scan completes.
 */
package app.storage;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public final void onMediaScannerConnected() {
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Log.d("path: ", str);
    }
}
