/*
 * Two static, mutable lists of media files that any code in the process can read or replace, with
 * no locking.
 */
package app.media;

import java.util.ArrayList;

import app.model.MediaFile;

public final class MediaCache {
    public static ArrayList<MediaFile> savedItems = new ArrayList<>();
    public static ArrayList<MediaFile> recentItems = new ArrayList<>();
}
