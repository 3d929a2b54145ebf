package app.media;

import java.util.ArrayList;

import app.models.DownloadItem2;

/**
 * Static lists shared by the whole process. They start empty and live until the process ends.
 */
public final class MediaCache {
    public static ArrayList<DownloadItem2> savedItems = new ArrayList<>();
    public static ArrayList<DownloadItem2> recentItems = new ArrayList<>();
}
