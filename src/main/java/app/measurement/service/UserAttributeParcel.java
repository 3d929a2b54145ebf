/*
 * Empty Parcelable for the attribute argument of setUserAttribute; its parcel form holds no bytes.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user attribute as the measurement service sends and returns it. MeasurementServiceProxy only passes it through, so it
 * carries no fields of its own.
 */
public final class UserAttributeParcel implements Parcelable {
    /**
     * Builds an empty attribute without reading the parcel, because writeToParcel writes nothing;
     * both sides must change together.
     */
    public static final Creator<UserAttributeParcel> CREATOR = new Creator<UserAttributeParcel>() {
        @Override
        public UserAttributeParcel createFromParcel(Parcel in) {
            return new UserAttributeParcel();
        }

        @Override
        public UserAttributeParcel[] newArray(int size) {
            return new UserAttributeParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
