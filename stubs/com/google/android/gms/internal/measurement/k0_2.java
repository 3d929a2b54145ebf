// Stand-in for the Google Play services measurement parcel helper (k0_2): play-services-measurement is
// on Maven Central, but the app's build renamed this internal class, which has other names there. It
// gives the nullable typed-object write.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class k0_2 {
    private k0_2() {
    }

    /** Writes a presence flag (1/0) and then the object itself, as Parcel.writeTypedObject does. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
