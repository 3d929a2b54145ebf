/*
 * Carries one saved file's path and name, both public and mutable, and flattens them to a Parcel
 * as two strings that CREATOR rebuilds on the receiving side.
 */
package com.telvonor.status.downloadvideo.sr.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved file: its absolute path and its file name. Parcelable because the list travels to the
 * saved-status viewer as an intent extra.
 */
public class DownloadItem implements Parcelable {
    public String path;
    public String name;

    public DownloadItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    /**
     * Reads path then name, the same order writeToParcel writes them; changing one side without
     * the other swaps the two fields.
     */
    protected DownloadItem(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because neither field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and named this way.
     */
    public static final Creator<DownloadItem> CREATOR = new Creator<DownloadItem>() {
        @Override
        public DownloadItem createFromParcel(Parcel in) {
            return new DownloadItem(in);
        }

        @Override
        public DownloadItem[] newArray(int size) {
            return new DownloadItem[size];
        }
    };
}
