package app.media;

import java.util.ArrayList;

import app.model.MediaItem;

/**
 * Static lists shared by the whole process. They start empty and live until the process ends.
 */
public final class MediaCache {
    public static ArrayList<MediaItem> savedItems = new ArrayList<>();
    public static ArrayList<MediaItem> recentItems = new ArrayList<>();
}
