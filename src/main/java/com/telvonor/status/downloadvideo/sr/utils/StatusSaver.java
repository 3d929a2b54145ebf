/*
 * Copies one document URI's bytes into the saved-status folder as a plain File named after the
 * document's display name; the class holds only that static helper.
 */
package com.telvonor.status.downloadvideo.sr.utils;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.storage.StatusFolders;

/**
 * Saves a status given as a storage-access-framework document into the saved folder.
 */
public final class StatusSaver {
    private StatusSaver() {
    }

    /**
     * Copies the document at uri into StatusFolders.statusFolder under the document's display
     * name, replacing a file of that name.
     */
    public static void saveDocument(Context context, String uri) throws IOException {
        Uri source = Uri.parse(uri);
        String name = DocumentFile.fromSingleUri(context, source).getName();
        // Try-with-resources closes both streams even when the copy throws; any IOException
        // reaches the caller, possibly after part of the file was written.
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(new File(StatusFolders.statusFolder, name))) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at the end of the stream, and each pass writes just the bytes
            // read: a 20000-byte file copies as 8192, 8192, then 3616.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
