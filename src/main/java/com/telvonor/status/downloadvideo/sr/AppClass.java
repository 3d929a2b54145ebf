/*
 * Keeps a static reference to the application, set in onCreate, and owns the single
 * AppOpenManager. initialize creates it lazily, so repeated calls share one manager and Mobile Ads
 * is started only once.
 */
package com.telvonor.status.downloadvideo.sr;

import com.google.android.gms.ads.MobileAds;
import com.telvonor.status.downloadvideo.sr.ads.AppOpenManager;

import app.component.Hilt_AppClass;

/**
 * The application (named in the manifest). Hilt_AppClass injects it; this class keeps the
 * instance that AdPrefs and ConnectivityHelper use as a Context, and starts the ads.
 */
public class AppClass extends Hilt_AppClass {
    /**
     * Null until onCreate runs; getInstance returns whatever is stored at that moment.
     */
    private static AppClass instance;
    public AppOpenManager appOpenManager;

    public static AppClass getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // super.onCreate runs first, so the Hilt base class has done its setup before the instance
        // is published.
        super.onCreate();
        instance = this;
    }

    /**
     * Called by SplashActivity and again by MainStatusActivity. The first call starts Mobile Ads
     * and the app-open ad manager; every call asks it for an ad, which it loads only once
     * OPEN_AD_ENABLE (AdFlags.openAdEnabled) has come from remote config and ads are not removed.
     */
    public void initialize() {
        if (appOpenManager == null) {
            MobileAds.initialize(this);
            appOpenManager = new AppOpenManager(this);
        }
        appOpenManager.loadAd();
    }
}
