/*
 * Runs when the splash screen's remote config task finishes. If the task succeeded, values read
 * from the activity's remote config are written into static AdFlags fields, and the colorCtrNumber
 * key is looked up in the config handler's caches. In every case it then calls the activity's
 * loadAdAndNavigate, so the splash screen moves on whether or not the fetch worked.
 */
package app.listeners;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.telvonor.status.downloadvideo.sr.activities.SplashActivity;

/**
 * Handles the config fetch result on the splash screen. On success it copies remote values into
 * static fields of AdFlags before navigating.
 */
public final class SplashConfigCallback implements OnCompleteListener<Boolean> {
    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onComplete(Task<Boolean> configResult) {
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        // The Boolean carried by the task is never read; only whether the task succeeded decides
        // the branch.
        boolean successful = configResult.isSuccessful();
        // On failure no field is touched, so the AdFlags fields keep whatever values they already held.
        if (successful) {
            // Firebase returns false or 0 for a key that has neither a fetched nor a default
            // value. A missing key therefore turns the matching flag off, or sets the interval to
            // 0, rather than keeping the earlier value.
            AdFlags.progressInterstitialEnabled = splashActivity.remoteConfig.getBoolean("Progress_Interstitial_Enable");
            splashActivity.remoteConfig.getBoolean("Limit_admob_ad_play_main");
            splashActivity.remoteConfig.getLong("SPLASH_TIMER");
            AdFlags.downloadAdInterval = splashActivity.remoteConfig.getLong("counterAdDownloadFirebase");
            splashActivity.remoteConfig.getBoolean("COLLAPS_BANNER_ENABLE");
            splashActivity.remoteConfig.getBoolean("interstitial_medium_price_enable");
            AdFlags.splashInterstitialEnabled = splashActivity.remoteConfig.getBoolean("INTERSTITIAL_SPLASH_ENABLE");
            AdFlags.videoViewBackInterstitialEnabled = splashActivity.remoteConfig.getBoolean("VideoViewBackInterstitialFirebase");
            AdFlags.openAdEnabled = splashActivity.remoteConfig.getBoolean("OPEN_AD_ENABLE");
            AdFlags.exitInterstitialEnabled = splashActivity.remoteConfig.getBoolean("ExitInterstitialFirebase");
            AdFlags.mainNativeEnabled = splashActivity.remoteConfig.getBoolean("MainNativeFirebase");
            ConfigGetParameterHandler configHandler = splashActivity.remoteConfig.getHandler;
            ConfigCacheClient activeConfigs = configHandler.activatedConfigsCache;
            String colorKey = "colorCtrNumber";
            // The colorCtrNumber key is checked first in the active set and then in the default set of
            // the handler.
            if (ConfigGetParameterHandler.getStringFromCache(activeConfigs, colorKey) != null) {
                // When the key is in the active set, the handler's listeners are notified with the
                // whole active config. No value is returned or stored here.
                configHandler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(activeConfigs), colorKey);
            } else if (ConfigGetParameterHandler.getStringFromCache(configHandler.defaultConfigsCache, colorKey) == null) {
                // A key missing from both caches only produces a log that the String parameter
                // does not exist; no flag is changed.
                ConfigGetParameterHandler.logParameterValueDoesNotExist(colorKey, "String");
            }
            AdFlags.settingsAdInterval = splashActivity.remoteConfig.getLong("counterSettingsChange");
            AdFlags.settingsInterstitialEnabled = splashActivity.remoteConfig.getBoolean("SetingsInterstitialFirebase");
            AdFlags.tutorialsInterstitialEnabled = splashActivity.remoteConfig.getBoolean("TutorialsInterstitialFirebase");
            AdFlags.exitNativeEnabled = splashActivity.remoteConfig.getBoolean("MainExitNativeFirebase");
            splashActivity.remoteConfig.getBoolean("MainNativeLargeMediaEnable");
            AdFlags.imageViewBackInterstitialEnabled = splashActivity.remoteConfig.getBoolean("ImageViewBackInterstitialFirebase");
        }
        // This call sits outside the success branch, so it also runs after a failed fetch, with
        // AdFlags still holding its earlier values.
        splashActivity.loadAdAndNavigate();
    }
}
