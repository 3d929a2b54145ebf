package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.xv;
import com.telvonor.status.downloadvideo.sr.R;

import app.billing.AdPrefs;
import app.component.LanguageUtils;

/**
 * Handles ad lifecycle callbacks for full-screen interstitial ads.
 */
public final class AppOpenFullScreenCallback extends d8.b_2 {
    /**
     * Attached to interstitial ads by showAdOrFallback. The xv.x flag it sets stays true from c()
     * until a() or b() clears it.
     */
    public final AdPrefs sharedPref;
    public final Activity activity;

    /**
     * @param sharedPref Used to check whether ads are allowed.
     * @param activity  Used for loading the next interstitial ad.
     */
    public AppOpenFullScreenCallback(Activity activity, AdPrefs sharedPref) {
        this.sharedPref = sharedPref;
        this.activity = activity;
    }

    /**
     * Called when the ad is dismissed.
     */
    @Override
    public void a() {
        xv.x = false;
        InterstitialManager.interstitialAd = null;

        // The callback runs before the next preload starts, so callers resume without waiting on
        // the load.
        if (InterstitialManager.callback != null) {
            InterstitialManager.callback.onComplete();
        }
        loadNextInterstitial(activity);
    }

    /**
     * Called when an error occurs while showing the ad.
     */
    @Override
    public void b(m7.a_2 adError) {
        InterstitialManager.interstitialAd = null;
        xv.x = false;

        if (InterstitialManager.callback != null) {
            InterstitialManager.callback.onComplete();
        }
        loadNextInterstitial(activity);
    }

    /**
     * Called when the ad is shown on screen.
     */
    @Override
    public void c() {
        // The ad is dropped as soon as it appears, so it shows at most once; later show calls
        // complete the callback until a new ad loads.
        xv.x = true;

        InterstitialManager.interstitialAd = null;
    }

    /**
     * Logic for preloading the next interstitial ad.
     */
    private void loadNextInterstitial(Context context) {
        // Uses the same preconditions as InterstitialManager.loadInterstitial. canLoad is cleared
        // before the request, and InterstitialLoadCallback resets it.
        try {
            if (!AdPrefs.isAdRemoved() && LanguageUtils.isNetworkAvailable(context)
                    && InterstitialManager.interstitialAd == null && InterstitialManager.canLoad) {
                InterstitialManager.canLoad = false;
                String adID = context.getString(R.string.interstitial_app_main);
                m7.f_2.a_2 builder = new m7.f_2.a_2();
                x7.a_2.b(context, adID, new m7.f_2(builder), new InterstitialLoadCallback());
            }
        } catch (Exception ignored) {
        }
    }
}
