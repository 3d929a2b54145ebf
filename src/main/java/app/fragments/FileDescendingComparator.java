/*
 * Compares two File objects by last-modified time, so a sort puts the more recently changed file
 * first; both arguments must be File instances or the casts throw.
 */
package app.fragments;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last-modified time, newest first.
 */
public final class FileDescendingComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      File firstFile = (File) first;
      long lastModified = firstFile.lastModified();
      File secondFile = (File) second;
      // The first file is read from the cached value and the second fresh: times 200 and 100 give
      // -1, 100 and 200 give 1, and equal times reach 0.
      if (lastModified > secondFile.lastModified()) {
         return -1;
      }

      if (firstFile.lastModified() < secondFile.lastModified()) {
         return 1;
      }

      return 0;
   }
}
