/*
 * Orders MediaFile items by lastModified, newest first.
 */
package app.sorting;

import java.util.Comparator;

import app.model.MediaFile;

public final class RecentFirstComparator implements Comparator {
    @Override 
    public final int compare(Object a, Object b) {
        MediaFile item = (MediaFile) a;
        MediaFile item2 = (MediaFile) b;
        long time1 = item.lastModified;
        long time2 = item2.lastModified;
        // Comparing instead of subtracting avoids long overflow. Times 200 and 100 give -1, so 200
        // sorts first.
        return Integer.valueOf(time1 > time2 ? -1 : time1 < time2 ? 1 : 0).intValue();
    }

}
