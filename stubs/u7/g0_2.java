// Stand-in for Google Mobile Ads' internal ad-loader builder (u7.g0_2; an ad service, not rebuilt here; the app
// calls it under the library's internal names), on which NativeAdLoader registers the native-ad listener (Z0), the
// native-ad options (Q3) and the AdListener (l2). Its methods are declared to throw RemoteException, as the app's
// catches expect.
package u7;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.uo;

public final class g0_2 {
    public final String adUnitId;
    public pz nativeAdListener;
    public uo nativeAdOptions;
    public u3_2 adListener;

    public g0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void Z0(pz listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void Q3(uo options) throws RemoteException {
        this.nativeAdOptions = options;
    }

    public void l2(u3_2 listener) throws RemoteException {
        this.adListener = listener;
    }
}
