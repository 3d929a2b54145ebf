package app.ads;

import android.app.Activity;

import com.telvonor.status.downloadvideo.sr.ads.AppOpenManager;

/**
 * Passes a new AppOpenAdCallback to the manager's held ad and then calls d(activity). With no ad
 * held nothing runs, and the callback is never invoked.
 */
final public class AppOpenShowTask implements Runnable {

    public final AppOpenManager appOpenManager;
    public final Activity activity;
    public final se.a_2<je.k_2> callback;

    public AppOpenShowTask(AppOpenManager appOpenManager, Activity activity, AppOpenDismissAction callback) {
        this.appOpenManager = appOpenManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppOpenManager manager = this.appOpenManager;
        Activity activity = this.activity;
        se.a_2<je.k_2> callback = this.callback;
        te.i_2.e("this$0", manager);
        te.i_2.e("$mContext", activity);
        te.i_2.e("$callback", callback);
        o7.a_2 appOpenAd = manager.appOpenAd;
        if (appOpenAd != null) {
            appOpenAd.c(new AppOpenAdCallback(manager, activity, callback));
            appOpenAd.d(activity);
        }

    }
}
