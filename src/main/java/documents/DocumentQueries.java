/*
 * Answers existence, type and write access for a single document URI. Each call builds a fresh
 * DocumentFile with fromSingleUri, so nothing is cached between queries.
 */
package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * Questions asked of one document URI through its provider.
 */
public final class DocumentQueries {
    private DocumentQueries() {
    }

    public static boolean exists(Context context, Uri uri) {
        // fromSingleUri treats the uri as one document rather than a tree, which fits URIs of
        // individual listed documents.
        return DocumentFile.fromSingleUri(context, uri).exists();
    }

    /** The provider's MIME type, including the directory type for a folder; null when unknown. */
    public static String getType(Context context, Uri uri) {
        DocumentFile document = DocumentFile.fromSingleUri(context, uri);
        // isDirectory is checked first, so a folder reports the directory constant whatever
        // getType would have returned for it.
        return document.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : document.getType();
    }

    public static boolean canWrite(Context context, Uri uri) {
        return DocumentFile.fromSingleUri(context, uri).canWrite();
    }
}
