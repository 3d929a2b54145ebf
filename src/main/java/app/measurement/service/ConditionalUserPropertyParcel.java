/*
 * Empty Parcelable for the conditional-property argument of setConditionalUserProperty; parcelling
 * it moves no data at all.
 */
package app.measurement.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A conditional user property as the measurement service sends and returns it. MeasurementServiceProxy only passes it through, so it
 * carries no fields of its own.
 */
public final class ConditionalUserPropertyParcel implements Parcelable {
    /**
     * Ignores the incoming parcel and returns a new empty object, which matches writeToParcel
     * writing nothing; any field added must be written and read in the same order.
     */
    public static final Creator<ConditionalUserPropertyParcel> CREATOR = new Creator<ConditionalUserPropertyParcel>() {
        @Override
        public ConditionalUserPropertyParcel createFromParcel(Parcel in) {
            return new ConditionalUserPropertyParcel();
        }

        @Override
        public ConditionalUserPropertyParcel[] newArray(int size) {
            return new ConditionalUserPropertyParcel[size];
        }
    };

    /**
     * 0 means no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
