/*
 * Streams the source in 8 KB chunks into a file of the same name inside the target folder. Both
 * streams close through try-with-resources even when a read or write throws, and the IOException
 * reaches the caller.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file into a folder, keeping its name; an existing file of that name is overwritten.
 */
public final class FileCopier {
    private FileCopier() {
    }

    public static void copyToDirectory(File file, File directory) throws IOException {
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(new File(directory, file.getName()))) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of file; a short read writes just that many bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
