/*
 * Shows an app-open ad each time the app returns to the foreground, by counting started activities
 * through the lifecycle callbacks it registers on construction. When the count rises to 1 and the
 * last stop was not a configuration change, showAdIfAvailable runs. If no ad is held it starts a
 * load; otherwise it puts up the loading dialog and posts AppOpenShowTask a second later. Both
 * loadAd and showAdIfAvailable bail out on the shared AdFlags switches and the ad-removed setting.
 * isLoading and appOpenAd together keep at most one ad loaded or loading at a time.
 */
package com.telvonor.status.downloadvideo.sr.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.telvonor.status.downloadvideo.sr.R;

import app.ads.AppOpenDismissAction;
import app.ads.AppOpenShowTask;
import app.ads.LoadingDialog;
import app.billing.AdPrefs;
import app.component.LanguageUtils;

/**
 * Holds one app-open ad and shows it when the app comes back to the foreground. While it shows,
 * the loading dialog (adLoader) stays behind it; AppOpenAdCallback clears the ad, the dialog and
 * AdFlags.appOpenAdShowing afterwards, and AppOpenDismissAction loads the next one.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Null while no ad is held; only a successful load sets it, and because loadAd checks it, a
     * held ad blocks further loads until it is cleared.
     */
    public AppOpenAd appOpenAd;
    public LoadingDialog adLoader;
    /**
     * Blocks a second request while one is in flight; both load callbacks clear it, so a failed
     * load does not block later ones.
     */
    public boolean isLoading;
    /** Activities between onStart and onStop; 0 means the app is in the background. */
    private int startedActivities;
    /** The last stop was an activity being recreated (rotation), not the app leaving. */
    private boolean changingConfigurations;

    public AppOpenManager(Application application) {
        this.application = application;
        // Because registration happens here, start and stop counting covers only activities
        // started after this object exists.
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Loads an app-open ad unless one is held or loading, app-open ads are off, ads are removed or offline. */
    public void loadAd() {
        // The returned instance is unused; the call runs before the static AdPrefs.isAdRemoved
        // check below.
        AdPrefs.getInstance(application);
        if (isLoading || appOpenAd != null || !AdFlags.openAdEnabled || AdPrefs.isAdRemoved()
                || !LanguageUtils.isNetworkAvailable(application)) {
            return;
        }
        isLoading = true;
        // The ad unit comes from the app_open_ad string resource, and the result arrives later
        // through the callback rather than as a return value.
        AppOpenAd.load(application, application.getString(R.string.app_open_ad), new AdRequest(new AdRequest.Builder()),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        isLoading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // appOpenAd stays null, so the next return to the foreground goes through
                        // loadAd again instead of showing an ad.
                        isLoading = false;
                    }
                });
    }

    /** Shows the held ad over the activity after the loading dialog has been up for a second. */
    public void showAdIfAvailable(Activity activity) {
        AdPrefs.getInstance(application);
        if (!AdFlags.openAdEnabled || AdPrefs.isAdRemoved() || AdFlags.appOpenAdShowing || AdFlags.interstitialShowing) {
            return;
        }
        // With nothing held, this foreground start only requests an ad and shows nothing now; a
        // loaded ad waits for the next return.
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        // The dialog goes up first and AppOpenShowTask runs on the main looper 1000 ms later, so
        // the user sees the loading dialog for a second before the ad.
        adLoader = new LoadingDialog(activity);
        adLoader.show(activity);
        new Handler(Looper.getMainLooper()).postDelayed(
                new AppOpenShowTask(this, activity, new AppOpenDismissAction(this)), 1000L);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // Example: pressing home takes the count from 1 to 0, and coming back takes it to 1 with
        // the flag false, so the ad is offered. On rotation the old activity stops with
        // isChangingConfigurations true, and the new one's start brings the count to 1 but is
        // skipped.
        if (startedActivities == 1 && !changingConfigurations) {
            showAdIfAvailable(activity);
        }
        // Cleared after every start, so only the start right after a configuration-change stop is
        // skipped.
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // Recorded at every stop, and a later stop overwrites it, so only the most recent stop
        // decides the next start.
        changingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
