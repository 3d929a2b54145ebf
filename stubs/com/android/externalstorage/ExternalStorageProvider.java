// Stand-in for the Android system's external-storage documents provider
// (authority com.android.externalstorage.documents), which a device has and Robolectric lacks.
// It serves the primary external storage folder (Environment.getExternalStorageDirectory()) under
// document ids "primary:<relative path>", so the app's own storage-access code reads it unchanged.
// The app's start and tests register it; the app never names it.
package com.android.externalstorage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Unlike the system provider, this extends ContentProvider and forwards each call to the inner
 * DocumentsProvider below.
 */
public final class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private final Documents documents = new Documents();

    /**
     * Robolectric's ContentResolver hands a provider the pre-Android-O calls, which a device's system
     * turns into the forms DocumentsProvider answers; this front does the same for the documents below.
     */
    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        documents.attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return documents.query(uri, projection, (Bundle) null, null);
    }

    @Override
    public String getType(Uri uri) {
        return documents.getType(uri);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return documents.openFile(uri, mode);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        return documents.call(method, arg, extras);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    /** The documents of primary storage. */
    private static final class Documents extends DocumentsProvider {
        private static final String PRIMARY = "primary:";
        private static final String[] ROOT_COLUMNS = {Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID, Root.COLUMN_TITLE, Root.COLUMN_FLAGS};
        private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
                Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_FLAGS};

        @Override
        public boolean onCreate() {
            return true;
        }

        private static File fileFor(String documentId) throws FileNotFoundException {
            // Only the primary root exists here, while the system provider also serves other
            // storage volumes.
            if (!documentId.startsWith(PRIMARY)) {
                throw new FileNotFoundException("No root for " + documentId);
            }
            File root = Environment.getExternalStorageDirectory();
            String relative = documentId.substring(PRIMARY.length());
            return relative.isEmpty() ? root : new File(root, relative);
        }

        private static String idFor(String parentId, File child) {
            return parentId.endsWith(":") ? parentId + child.getName() : parentId + "/" + child.getName();
        }

        private static void addRow(MatrixCursor cursor, String documentId, File file) {
            String mime = Document.MIME_TYPE_DIR;
            if (!file.isDirectory()) {
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                mime = type != null ? type : "application/octet-stream";
            }
            // Fewer flags than the system provider, which also offers renaming and moving.
            int flags = Document.FLAG_SUPPORTS_DELETE | (file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE);
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(Document.COLUMN_DOCUMENT_ID, documentId);
            row.add(Document.COLUMN_DISPLAY_NAME, file.getName());
            row.add(Document.COLUMN_MIME_TYPE, mime);
            row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
            row.add(Document.COLUMN_SIZE, file.length());
            row.add(Document.COLUMN_FLAGS, flags);
        }

        @Override
        public Cursor queryRoots(String[] projection) {
            // One root with four columns and one flag, while the system provider lists every
            // mounted volume with more columns and flags.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : ROOT_COLUMNS);
            cursor.newRow().add(Root.COLUMN_ROOT_ID, "primary").add(Root.COLUMN_DOCUMENT_ID, PRIMARY)
                    .add(Root.COLUMN_TITLE, "Internal storage").add(Root.COLUMN_FLAGS, Root.FLAG_SUPPORTS_IS_CHILD);
            return cursor;
        }

        @Override
        public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
            File file = fileFor(documentId);
            if (!file.exists()) {
                throw new FileNotFoundException(documentId);
            }
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
            addRow(cursor, documentId, file);
            return cursor;
        }

        @Override
        public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
                throws FileNotFoundException {
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
            File[] children = fileFor(parentDocumentId).listFiles();
            if (children != null) {
                for (File child : children) {
                    addRow(cursor, idFor(parentDocumentId, child), child);
                }
            }
            return cursor;
        }

        @Override
        public boolean isChildDocument(String parentDocumentId, String documentId) {
            String parent = parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/";
            return documentId.equals(parentDocumentId) || documentId.startsWith(parent);
        }

        @Override
        public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
                throws FileNotFoundException {
            return ParcelFileDescriptor.open(fileFor(documentId), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public void deleteDocument(String documentId) throws FileNotFoundException {
            File file = fileFor(documentId);
            // File.delete removes only files and empty folders, so a folder with contents fails
            // here, while the system provider empties a folder first.
            if (!file.delete()) {
                throw new FileNotFoundException("Could not delete " + documentId);
            }
        }
    }
}
