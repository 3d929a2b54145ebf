// Stand-in for the Google Play services measurement binder proxy base (i0_2): play-services-measurement
// is on Maven Central, but the app's build renamed this internal class, which has other names there.
// It holds the remote IBinder and its interface descriptor and runs the transactions of
// app.measurement.service.MeasurementServiceProxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class i0_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public i0_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel headed by the interface token. */
    public final Parcel s() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends call `code` with `data` (recycled) and returns the reply, its exception header read. */
    public final Parcel C(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends call `code` with `data` when no reply value is wanted. */
    public final void m0(Parcel data, int code) {
        C(data, code).recycle();
    }
}
