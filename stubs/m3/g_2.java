// Stand-in for Google Play Billing's billing service connection under the name m3.g_2 (Play Billing's service is
// not rebuilt here; the real one binds the Play Store's service, the stand-in store needs none). The app's inlined
// endConnection clears it under lock a: c = the listener waiting for the answer, b = ended. Posted by
// startConnection, run() makes the client connected and answers OK.
package m3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResults;

public final class g_2 implements ServiceConnection, Runnable {
    public final Object a = new Object();
    public boolean b;
    public BillingClientStateListener c;
    private final BillingClientImpl client;

    public g_2(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void run() {
        BillingClientStateListener listener;
        synchronized (a) {
            if (b) {
                return;
            }
            client.r = 2;
            listener = c;
        }
        if (listener != null) {
            listener.onBillingSetupFinished(BillingResults.OK);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        run();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingClientStateListener listener;
        synchronized (a) {
            if (b) {
                return;
            }
            client.r = 0;
            listener = c;
        }
        if (listener != null) {
            listener.onBillingServiceDisconnected();
        }
    }
}
