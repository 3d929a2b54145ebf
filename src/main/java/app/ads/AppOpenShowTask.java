/*
 * Runnable that bundles an AppOpenManager, an activity and a reload action so the app-open ad can
 * be shown later as a task.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telvonor.status.downloadvideo.sr.ads.AppOpenManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a new AppOpenAdCallback to the manager's held ad and then calls show(activity). With no ad
 * held nothing runs, and the callback is never invoked.
 */
final public class AppOpenShowTask implements Runnable {

    public final AppOpenManager appOpenManager;
    public final Activity activity;
    public final Function0<Unit> callback;

    /**
     * Taking an AppOpenDismissAction means the action run on dismissal or show failure is always
     * manager.loadAd().
     */
    public AppOpenShowTask(AppOpenManager appOpenManager, Activity activity, AppOpenDismissAction callback) {
        this.appOpenManager = appOpenManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppOpenManager manager = this.appOpenManager;
        Activity activity = this.activity;
        Function0<Unit> callback = this.callback;
        // Each check throws NullPointerException if a captured value is null.
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$mContext");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The held ad is read when the task runs, not when it is built, so an ad cleared in
        // between is not shown.
        AppOpenAd appOpenAd = manager.appOpenAd;
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(manager, activity, callback));
            appOpenAd.show(activity);
        }

    }
}
