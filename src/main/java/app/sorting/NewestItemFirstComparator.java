package app.sorting;

import java.util.Comparator;

import app.models.DownloadItem2;

public final class NewestItemFirstComparator implements Comparator {
    @Override 
    public final int compare(Object a, Object b) {
        DownloadItem2 o1 = (DownloadItem2) a;
        DownloadItem2 o2 = (DownloadItem2) b;
        long time1 = o1.timestamp;
        long time2 = o2.timestamp;
        return Integer.valueOf(time1 > time2 ? -1 : time1 < time2 ? 1 : 0).intValue();
    }
}
