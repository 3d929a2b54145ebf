/*
 * Supplies MediaScannerConnection with a client whose two callbacks return at once, so a scan
 * using it leads to no further work here.
 */
package app.fragments;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scanner client that ignores both the connection and scan-completed events.
 */
public final class VideoScanNoopListener implements MediaScannerConnection.MediaScannerConnectionClient {
   @Override
   public final void onMediaScannerConnected() {
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
   }
}
