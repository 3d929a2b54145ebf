package app.ads;

import android.app.Activity;

import app.billing.AdPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes a show attempt through showOrSkip. The callback still completes when ads are removed,
 * offline or blocked by AdFlags.
 */
final public class InterstitialShowTask implements Runnable {

    public final AdPrefs sharedPref;
    public final Activity activity;


    public InterstitialShowTask(Activity activity, AdPrefs sharedPref) {
        this.sharedPref = sharedPref;
        this.activity = activity;
    }

    @Override
    public void run() {
        AdPrefs adPrefs = this.sharedPref;
        Intrinsics.checkNotNullParameter(adPrefs, "$sharedPref");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$context");
        InterstitialManager.showOrSkip(adPrefs, activity, true);
    }
}
