/*
 * One shared stateless instance; Long.compare with the arguments swapped gives descending order
 * without subtracting the times.
 */
package app.sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by last-modified time; equal times compare as 0.
 */
public final class FileComparator implements Comparator<File> {
    public static final FileComparator INSTANCE = new FileComparator();

    private FileComparator() {
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
