/*
 * A MediaScannerConnection client whose connect and scan-completed callbacks both do nothing.
 */
package app.storage;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCallback implements MediaScannerConnection.MediaScannerConnectionClient {
    
    @Override 
    public final void onMediaScannerConnected() {
    }

    @Override 
    public final void onScanCompleted(String path, Uri uri) {
    }
}
