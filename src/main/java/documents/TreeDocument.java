/*
 * Wraps a folder of a granted document tree as a StorageDocument, built from the inherited
 * document the constructor makes out of the tree URI, and lists its direct children, each wrapped
 * in turn.
 */
package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A folder inside a granted document tree, given by its tree document URI.
 */
public class TreeDocument extends StorageDocument {
    public TreeDocument(Context context, Uri treeDocumentUri) {
        super(DocumentFile.fromTreeUri(context, treeDocumentUri));
    }

    /** The folder's direct children. */
    public StorageDocument[] listFiles() {
        DocumentFile[] children = document.listFiles();
        // The array is sized to the children, so the result keeps the order and count that
        // listFiles returned.
        StorageDocument[] documents = new StorageDocument[children.length];
        for (int i = 0; i < children.length; i++) {
            documents[i] = new StorageDocument(children[i]);
        }
        return documents;
    }
}
