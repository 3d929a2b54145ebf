package app.ads;

import android.app.Activity;

import app.billing.AdPrefs;

/**
 * Makes a show attempt through showOrSkip. The callback still completes when ads are removed,
 * offline or blocked by the xv flags.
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
        te.i_2.e("$sharedPref", adPrefs);
        Activity activity = this.activity;
        te.i_2.e("$context", activity);
        InterstitialManager.showOrSkip(adPrefs, activity, true);
    }
}
