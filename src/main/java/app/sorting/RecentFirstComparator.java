package app.sorting;

import java.util.Comparator;

import app.models.DownloadItem2;

public final class RecentFirstComparator implements Comparator {
    @Override 
    public final int compare(Object a, Object b) {
        DownloadItem2 item = (DownloadItem2) a;
        DownloadItem2 item2 = (DownloadItem2) b;
        long time1 = item.timestamp;
        long time2 = item2.timestamp;
        return Integer.valueOf(time1 > time2 ? -1 : time1 < time2 ? 1 : 0).intValue();
    }

}
