/*
 * Raw Comparator over MediaFile that sorts by the lastModified field, larger first; an argument of
 * any other type fails the cast.
 */
package app.sorting;

import java.util.Comparator;

import app.model.MediaFile;

public final class NewestItemFirstComparator implements Comparator {
    @Override 
    public final int compare(Object a, Object b) {
        MediaFile o1 = (MediaFile) a;
        MediaFile o2 = (MediaFile) b;
        long time1 = o1.lastModified;
        long time2 = o2.lastModified;
        return Integer.valueOf(time1 > time2 ? -1 : time1 < time2 ? 1 : 0).intValue();
    }
}
