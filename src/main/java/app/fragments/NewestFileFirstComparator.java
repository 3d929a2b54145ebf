/*
 * Comparator that sorts File objects newest first: compare passes the second file's lastModified
 * as the first argument of Long.compare, which reverses the ascending order. For times 100 and
 * 200, compare(first=100, second=200) is positive, so the file with 200 comes first. It is raw, so
 * elements are cast on each call.
 */
package app.fragments;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by last-modified time, newest first.
 */
public final class NewestFileFirstComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // A missing file reads 0, so it sorts last. Non-File arguments throw ClassCastException.
      return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
   }
}
