/*
 * Carries one status's Uri and path string, both public and mutable, and flattens them to a Parcel
 * as the Uri, written as a nested Parcelable, followed by the path; CREATOR rebuilds them in that
 * order.
 */
package com.telvonor.status.downloadvideo.sr.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One status found in the messenger's status folder: its URI (a file or document URI) and the path
 * string it was listed under. Parcelable because the list travels to the full-screen viewer as an
 * intent extra.
 */
public class StatusItem implements Parcelable {
    public Uri uri;
    public String path;

    public StatusItem(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    protected StatusItem(Parcel in) {
        // Uri's class loader lets the parcel rebuild the concrete Uri subclass; the read order
        // must match writeToParcel, with the Uri first.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.path = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are forwarded so the Uri writes itself under the same parcelling mode as its
        // holder.
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and named this way.
     */
    public static final Creator<StatusItem> CREATOR = new Creator<StatusItem>() {
        @Override
        public StatusItem createFromParcel(Parcel in) {
            return new StatusItem(in);
        }

        @Override
        public StatusItem[] newArray(int size) {
            return new StatusItem[size];
        }
    };
}
