package app.sorting;

import java.util.Comparator;

import app.models.DownloadItem2;

public final class ModifiedTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        DownloadItem2 first = (DownloadItem2) obj;
        DownloadItem2 second = (DownloadItem2) obj2;
        long firstTime = first.timestamp;
        long secondTime = second.timestamp;
        return Integer.valueOf(firstTime > secondTime ? -1 : firstTime < secondTime ? 1 : 0).intValue();
    }
}
