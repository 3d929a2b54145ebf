/*
 * Empty Parcelable for the event argument of logEvent and computeEventBytes; writing and reading
 * both move nothing.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An analytics event sent to the measurement service. MeasurementServiceProxy only passes it through, so it
 * carries no fields of its own.
 */
public final class EventParcel implements Parcelable {
    /**
     * Returns a new empty event whatever the parcel holds, since writeToParcel puts no bytes into
     * it.
     */
    public static final Creator<EventParcel> CREATOR = new Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel in) {
            return new EventParcel();
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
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
