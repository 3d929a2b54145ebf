package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One status or saved file as the lists, the viewer and the downloads show it: its content or
 * file URI (uriString), its path (the document URI where there is no file path), its display name,
 * its last-modified time (timestamp), and whether a copy already sits in the app's folder
 * (downloaded). The list flags (selected,
 * checked, pinned, hidden) and caption travel with it. It goes through Bundles as a Parcelable and
 * is copied through Gson, so every field is a plain value.
 */
public class MediaFile implements Parcelable {
    public String uriString;
    public String path;
    public String name;
    public long timestamp;
    public boolean downloaded;
    public boolean selected;
    public boolean checked;
    public boolean pinned;
    public boolean hidden;
    public String caption;

    public MediaFile() {
    }

    protected MediaFile(Parcel in) {
        uriString = in.readString();
        path = in.readString();
        name = in.readString();
        timestamp = in.readLong();
        downloaded = in.readByte() != 0;
        selected = in.readByte() != 0;
        checked = in.readByte() != 0;
        pinned = in.readByte() != 0;
        hidden = in.readByte() != 0;
        caption = in.readString();
    }

    /** The URI string; Kotlin callers read and write it as uri. */
    public String getUri() {
        return uriString;
    }

    public void setUri(String uri) {
        this.uriString = uri;
    }

    public String getUriString() {
        return uriString;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The same value as getPath(); some callers name it the file path. */
    public String getFilePath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The same value as getName(); some callers name it the file name. */
    public String getFileName() {
        return name;
    }

    /** The last-modified time (timestamp); Kotlin callers name it lastModified. */
    public long getLastModified() {
        return timestamp;
    }

    public void setLastModified(long lastModified) {
        this.timestamp = lastModified;
    }

    /** Whether a copy is in the app's folder (downloaded); Kotlin callers name it saved. */
    public boolean getSaved() {
        return downloaded;
    }

    public void setSaved(boolean saved) {
        this.downloaded = saved;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uriString);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (downloaded ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (pinned ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeString(caption);
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            return new MediaFile(in);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
}
