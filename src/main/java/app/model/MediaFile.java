/*
 * Holds one media entry as public fields, with getters and setters for some of them, and flattens
 * itself to a Parcel. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order: three strings, the long, five flag bytes, then the caption. Changing one side
 * without the other shifts every later value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One status or saved file as the lists, the viewer and the downloads show it: its content or
 * file URI (uriString), its path (the document URI where there is no file path), its display name,
 * its last-modified time, and whether a copy already sits in the app's folder
 * (downloaded). The list flags (selected,
 * checked, pinned, hidden) and caption travel with it. It goes through Bundles as a Parcelable and
 * is copied through Gson, so every field is a plain value.
 */
public class MediaFile implements Parcelable {
    public String uriString;
    public String path;
    public String name;
    /**
     * The value NewestItemFirstComparator sorts on, larger first.
     */
    public long lastModified;
    public boolean downloaded;
    public boolean selected;
    public boolean checked;
    public boolean pinned;
    public boolean hidden;
    /**
     * Written last in the parcel, after the five flags.
     */
    public String caption;

    /**
     * Leaves the strings null, the time 0 and every flag false.
     */
    public MediaFile() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a Parcel carries no names, so a
     * mismatch silently assigns values to the wrong fields.
     */
    protected MediaFile(Parcel in) {
        uriString = in.readString();
        path = in.readString();
        name = in.readString();
        lastModified = in.readLong();
        // Each flag is read back as one byte, where any nonzero value means true.
        downloaded = in.readByte() != 0;
        selected = in.readByte() != 0;
        checked = in.readByte() != 0;
        pinned = in.readByte() != 0;
        hidden = in.readByte() != 0;
        caption = in.readString();
    }

    public String getUriString() {
        return uriString;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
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
        dest.writeLong(lastModified);
        // The five booleans are written as bytes, 1 or 0, in the same order the constructor reads
        // them.
        dest.writeByte((byte) (downloaded ? 1 : 0));
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (pinned ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeString(caption);
    }

    /**
     * The static field Android looks up to rebuild a MediaFile from a Parcel; newArray serves
     * typed arrays of it.
     */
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
