/*
 * Marker parcel for the app-identity argument of MeasurementServiceInterface calls; every instance
 * unparcels as a fresh empty object.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app's identity sent with a measurement call. MeasurementServiceProxy only passes it through, so it
 * carries no fields of its own.
 */
public final class AppMetadataParcel implements Parcelable {
    public static final Creator<AppMetadataParcel> CREATOR = new Creator<AppMetadataParcel>() {
        @Override
        public AppMetadataParcel createFromParcel(Parcel in) {
            return new AppMetadataParcel();
        }

        @Override
        public AppMetadataParcel[] newArray(int size) {
            return new AppMetadataParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, matching createFromParcel, which reads none; a field added later must be
     * written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
