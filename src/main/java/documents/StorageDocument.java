/*
 * Wraps one DocumentFile from a folder listing; getUri forwards to it on every call, with nothing
 * copied or cached.
 */
package documents;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A document of the storage access framework, as listed from a granted folder.
 */
public class StorageDocument {
    public final DocumentFile document;

    public StorageDocument(DocumentFile document) {
        this.document = document;
    }

    public Uri getUri() {
        return document.getUri();
    }
}
