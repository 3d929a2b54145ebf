/*
 * Orders MediaFile objects by lastModified, newest first. Times 200 and 100 compare as -1, so 200
 * sorts ahead, and equal times give 0.
 */
package app.sorting;

import java.util.Comparator;

import app.model.MediaFile;

public final class ModifiedTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Arguments that are not MediaFile throw ClassCastException.
        MediaFile first = (MediaFile) obj;
        MediaFile second = (MediaFile) obj2;
        long firstTime = first.lastModified;
        long secondTime = second.lastModified;
        return Integer.valueOf(firstTime > secondTime ? -1 : firstTime < secondTime ? 1 : 0).intValue();
    }
}
