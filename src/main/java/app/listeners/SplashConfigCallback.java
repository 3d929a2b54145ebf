package app.listeners;

import com.google.android.gms.internal.ads.xv;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telvonor.status.downloadvideo.sr.activities.SplashActivity;

/**
 * Handles the config fetch result on the splash screen. On success it copies remote values into
 * static fields of xv before navigating.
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
        boolean successful = configResult.isSuccessful();
        // On failure no field is touched, so the xv fields keep whatever values they already held.
        if (successful) {
            xv.z = splashActivity.remoteConfig.c("Progress_Interstitial_Enable");
            splashActivity.remoteConfig.c("Limit_admob_ad_play_main");
            splashActivity.remoteConfig.e("SPLASH_TIMER");
            xv.C = splashActivity.remoteConfig.e("counterAdDownloadFirebase");
            splashActivity.remoteConfig.c("COLLAPS_BANNER_ENABLE");
            splashActivity.remoteConfig.c("interstitial_medium_price_enable");
            xv.A = splashActivity.remoteConfig.c("INTERSTITIAL_SPLASH_ENABLE");
            xv.E = splashActivity.remoteConfig.c("VideoViewBackInterstitialFirebase");
            xv.y = splashActivity.remoteConfig.c("OPEN_AD_ENABLE");
            xv.F = splashActivity.remoteConfig.c("ExitInterstitialFirebase");
            xv.I = splashActivity.remoteConfig.c("MainNativeFirebase");
            bd.n_2 configHandler = splashActivity.remoteConfig.h;
            bd.e_2 activeConfigs = configHandler.c;
            String colorKey = "colorCtrNumber";
            // The colorCtrNumber key is checked first in the active set and then in the d set of
            // the handler.
            if (bd.n_2.e(activeConfigs, colorKey) != null) {
                configHandler.b(bd.n_2.c(activeConfigs), colorKey);
            } else if (bd.n_2.e(configHandler.d, colorKey) == null) {
                bd.n_2.f(colorKey, "String");
            }
            xv.K = splashActivity.remoteConfig.e("counterSettingsChange");
            xv.H = splashActivity.remoteConfig.c("SetingsInterstitialFirebase");
            xv.G = splashActivity.remoteConfig.c("TutorialsInterstitialFirebase");
            xv.L = splashActivity.remoteConfig.c("MainExitNativeFirebase");
            splashActivity.remoteConfig.c("MainNativeLargeMediaEnable");
            xv.D = splashActivity.remoteConfig.c("ImageViewBackInterstitialFirebase");
        }
        // This is called whether or not the fetch succeeded, so a failed fetch never blocks
        // leaving the splash screen.
        splashActivity.loadAdAndNavigate();
    }
}
