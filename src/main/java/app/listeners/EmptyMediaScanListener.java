/*
 * Media scanner client whose connect and completion callbacks both do nothing, for scans whose
 * results are not needed.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyMediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public final void onMediaScannerConnected() {}
    @Override
    public final void onScanCompleted(String path, Uri uri) {}
}
