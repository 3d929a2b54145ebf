/*
 * Robolectric tests for buying ad removal and for each ad placement: splash and save
 * interstitials, the app-open ad, and the native ads on the home screen and in the exit and delete
 * dialogs. Every test grants the media tree up front so screens load without the permission
 * dialog. Remote-config values are set with config before a splash runs, and the splash copies
 * them into AdFlags. splashThenMain then destroys the splash and builds the main screen from the
 * intent it sent. tearDown resets the interstitial load delay, clears recorded purchases and
 * unsets every key in KEYS, so values set by one test never reach the next.
 */
package com.telvonor.status.downloadvideo.sr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.PurchaseScreenActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;
import com.telvonor.status.downloadvideo.sr.activities.SplashActivity;
import com.telvonor.status.downloadvideo.sr.ads.AppOpenManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import app.billing.AdPrefs;
import app.fragments.ImageListFragment;
import app.fragments.StatusDownloadsFragment;
import app.fragments.StatusTabsFragment;

/** J16 (buying ad removal) and the ad paths, started from their buttons and from the splash. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseAndAdsTest {
    /**
     * Every remote-config key any test here sets; tearDown clears exactly these, so a test that
     * sets a new key needs it added here.
     */
    private static final String[] KEYS = {"INTERSTITIAL_SPLASH_ENABLE", "Progress_Interstitial_Enable",
            "counterAdDownloadFirebase", "MainExitNativeFirebase", "OPEN_AD_ENABLE", "MainNativeFirebase",
            "VideoViewBackInterstitialFirebase", "ExitInterstitialFirebase", "counterSettingsChange",
            "SetingsInterstitialFirebase", "TutorialsInterstitialFirebase", "ImageViewBackInterstitialFirebase"};

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetAppState();
        AppTestSupport.useDeviceStorage();
        AppTestSupport.registerDocumentsProvider();
        AppTestSupport.grantMediaTree();
    }

    @After
    public void tearDown() {
        // A static delay; one test sets it to 30000, and without this reset later tests would wait
        // on a late ad too.
        InterstitialAd.loadDelayMillis = 0;
        BillingClientImpl.clearPurchases();
        for (String key : KEYS) {
            config(key, null);
        }
    }

    private static void config(String key, Object value) {
        FirebaseRemoteConfig.getInstance().setValue(key, value);
    }

    private static boolean adRemoved() {
        // getInstance sets up the static prefs that isAdRemoved reads.
        AdPrefs.getInstance(AppTestSupport.context());
        return AdPrefs.isAdRemoved();
    }

    /** The purchase screen from the intent the app sent, once billing has answered. */
    private static PurchaseScreenActivity purchaseScreen(Intent intent) {
        assertEquals(PurchaseScreenActivity.class.getName(), intent.getComponent().getClassName());
        PurchaseScreenActivity screen = Robolectric.buildActivity(PurchaseScreenActivity.class, intent).setup().get();
        // The idle lets billing answer, which fills in the price text the first test checks.
        AppTestSupport.idleFor(1);
        return screen;
    }

    /** Buy: the app's own flow starts the billing stand-in's purchase screen, which answers. */
    private static void buy(PurchaseScreenActivity screen) {
        screen.findViewById(R.id.button).performClick();
        Intent proxy = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        // Building the started purchase activity runs it to completion, which sends the purchase
        // result back; the idle lets the app's listener handle it.
        Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup();
        AppTestSupport.idleFor(1);
    }

    /** Splash (with the remote config set), then the main screen from the intent it sent. */
    private static ActivityController<MainStatusActivity> splashThenMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Three seconds cover the splash's delay before it starts the main screen.
        AppTestSupport.idleFor(3);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainStatusActivity.class.getName(), next.getComponent().getClassName());
        // The splash is taken through its whole lifecycle so only the main screen stays live once
        // it is built.
        splash.pause().stop().destroy();
        return Robolectric.buildActivity(MainStatusActivity.class, next).setup();
    }

    private static StatusTabsFragment tabs(MainStatusActivity main) {
        return (StatusTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentLoad);
    }

    /** Row 0 of the given tab's list, once shown (null before). */
    private static View row(MainStatusActivity main, Class<? extends Fragment> tab) {
        // Looks through the tab pages created so far for one of the requested class; any match
        // that is not an ImageListFragment is cast to StatusDownloadsFragment, so only those two
        // classes are supported.
        for (Fragment fragment : tabs(main).getChildFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                RecyclerView list = fragment instanceof ImageListFragment
                        ? ((ImageListFragment) fragment).getBinding().recyclerView
                        : ((StatusDownloadsFragment) fragment).binding.recyclerView;
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
                // Null until the list has laid out row 0, which is why tapRow polls.
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    private static void tapRow(MainStatusActivity main, Class<? extends Fragment> tab, int viewId) {
        AppTestSupport.idleUntil(() -> row(main, tab) != null);
        row(main, tab).findViewById(viewId).performClick();
        // idleFor(0) runs tasks already posted without moving the clock forward.
        AppTestSupport.idleFor(0);
    }

    /** Save on the first status image; returns once the save is reported. */
    private static void saveFirstImage(MainStatusActivity main) {
        tapRow(main, ImageListFragment.class, R.id.ivDownload);
        // Read from the string resource so the wait matches the app's text exactly.
        String saved = main.getString(R.string.downloaded_successfully);
        AppTestSupport.idleUntil(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        // Expects an image named a.jpg among the type-1 statuses; the callers write exactly that
        // file beforehand.
        assertTrue(new File(AppTestSupport.savedDir(1), "a.jpg").exists());
    }

    /** Back on the main screen: the exit dialog's native ad slot. */
    private static ViewGroup exitDialogAd(MainStatusActivity main) {
        // Back on the main screen opens the exit dialog rather than finishing.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idleFor(0);
        return main.getAlertDialog().findViewById(R.id.nativeAds);
    }

    /** Saved tab, delete on a saved status: the delete dialog's native ad slot. */
    private static ViewGroup deleteDialogAd(MainStatusActivity main) throws Exception {
        File dir = AppTestSupport.savedDir(1);
        dir.mkdirs();
        // An empty file is enough to give the Saved tab one row with a delete button.
        new FileOutputStream(new File(dir, "s.jpg")).close();
        // Clicking the tab's view selects it the way a user would.
        tabs(main).getBinding().tabLayout.getTabAt(2).view.performClick();
        AppTestSupport.idleFor(1);
        tapRow(main, StatusDownloadsFragment.class, R.id.ivDelete);
        return ShadowDialog.getLatestDialog().findViewById(R.id.nativeAds);
    }

    @Test
    public void premiumButtonShowsPriceAndUnpaidBuyKeepsAds() {
        // Built directly rather than through the splash, so no purchase restore has run.
        MainStatusActivity main = Robolectric.buildActivity(MainStatusActivity.class).setup().get();
        main.findViewById(R.id.premium).performClick();
        // The premium button starts the purchase screen for a result, so it is read from that
        // queue.
        PurchaseScreenActivity screen = purchaseScreen(shadowOf(main).getNextStartedActivityForResult().intent);
        assertEquals(BillingClientImpl.PRODUCT_PRICE, ((TextView) screen.findViewById(R.id.textView43)).getText().toString());

        // No paid purchase was queued, so the purchase comes back unpaid: the screen stays open
        // and nothing is recorded.
        buy(screen);
        assertFalse(adRemoved());
        assertFalse(screen.isFinishing());
        assertTrue(BillingClientImpl.queryPurchases("inapp").isEmpty());
        screen.findViewById(R.id.ivCancel).performClick();
        assertTrue(screen.isFinishing());

        // No purchase: a flag set by hand does not survive the next start's restore.
        AdPrefs.setAdRemoved(true);
        // A fresh splash runs the restore, which clears the flag because billing holds no
        // purchase.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppTestSupport.idleFor(3);
        assertFalse(adRemoved());
    }

    @Test
    public void goProPaidBuyRemovesEveryAdAndNextStartKeepsIt() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.goProVersion).performClick();
        // Settings starts the purchase screen with a plain start, not for a result.
        PurchaseScreenActivity screen = purchaseScreen(shadowOf(settings).getNextStartedActivity());
        assertFalse(adRemoved());

        BillingClientImpl.setNextPurchasePaid(true);
        buy(screen);
        assertTrue(adRemoved());
        assertTrue(screen.isFinishing());
        // A paid purchase finishes the screen with RESULT_OK and isPurchased set true.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("isPurchased", false));

        // Next start, every ad switched on, app data cleared: the splash restores the purchase and nothing shows.
        AdPrefs.prefs.edit().clear().commit();
        for (String key : KEYS) {
            config(key, true);
        }
        AppTestSupport.writeStatus(1, "a.jpg", "image a".getBytes(), 1_700_000_000_000L);
        ActivityController<MainStatusActivity> controller = splashThenMain();
        MainStatusActivity main = controller.get();
        assertTrue(adRemoved());
        // Both ad holders stay null even with every flag on, because the restored purchase keeps
        // any ad from loading.
        assertNull(InterstitialManager.interstitialAd);
        assertNull(AppClass.getInstance().appOpenManager.appOpenAd);
        assertEquals(View.GONE, tabs(main).getBinding().adContainer.getVisibility());
        controller.pause().stop();
        // Going to the background and back would normally show the app-open ad with its loading
        // dialog; no dialog shows.
        controller.restart().start().resume();
        assertNull(ShadowDialog.getLatestDialog());

        saveFirstImage(main);
        assertNull(InterstitialManager.interstitialAd);
        // The exit dialog's native slot stays hidden even with its flag on.
        assertEquals(View.GONE, exitDialogAd(main).getVisibility());
        main.getAlertDialog().dismiss();
        assertEquals(View.GONE, deleteDialogAd(main).getVisibility());
    }

    @Test
    public void splashInterstitialShowsAfterLoadingDialogThenMainScreen() {
        config("INTERSTITIAL_SPLASH_ENABLE", true);
        config("Progress_Interstitial_Enable", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        InterstitialAd ad = InterstitialManager.interstitialAd;
        // The splash loads its interstitial with the splash unit id.
        assertEquals(splash.getString(R.string.interstitial_app), ad.adUnitId);
        // The ad came before its 12 s timeout, which is withdrawn.
        assertFalse(InterstitialManager.timeoutHandler.hasCallbacks(InterstitialManager.resetTask));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(ad.shown);
        // The main screen has not started yet: the splash waits behind its loading dialog.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // One second on, the dialog closes, the ad shows, and only then is the main screen
        // started.
        AppTestSupport.idleFor(1);
        assertTrue(ad.shown);
        assertFalse(loading.isShowing());
        assertEquals(MainStatusActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Once the splash ad is shown, a new interstitial is loaded with the main unit id.
        assertEquals(splash.getString(R.string.interstitial_app_main), InterstitialManager.interstitialAd.adUnitId);
    }

    @Test
    public void splashGoesOnAfter12SecondsWhenTheAdIsLate() {
        config("INTERSTITIAL_SPLASH_ENABLE", true);
        // The ad arrives after 30 seconds, well past the splash's 12-second limit.
        InterstitialAd.loadDelayMillis = 30_000;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 11 seconds the splash is still waiting.
        AppTestSupport.idleFor(11);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The twelfth second fires the timeout and the main screen starts without an ad.
        AppTestSupport.idleFor(1);
        assertEquals(MainStatusActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The late load was dropped, so no ad is held.
        assertNull(InterstitialManager.interstitialAd);
    }

    @Test
    public void saveTapsShowInterstitialEveryCounterTaps() throws Exception {
        // With a counter of 3, the ad shows on the fourth save tap; the three taps before it only
        // count.
        config("counterAdDownloadFirebase", 3);
        AppTestSupport.writeStatus(1, "a.jpg", "image a".getBytes(), 1_700_000_000_000L);
        MainStatusActivity main = splashThenMain().get();

        // Tap 1: no ad held yet, so one is loaded and the save goes ahead.
        saveFirstImage(main);
        InterstitialAd ad = InterstitialManager.interstitialAd;
        tapRow(main, ImageListFragment.class, R.id.ivDownload);
        // Taps 2 and 3 find a.jpg already saved and do not show the ad.
        tapRow(main, ImageListFragment.class, R.id.ivDownload);
        assertFalse(ad.shown);
        ShadowToast.reset();
        // Tap 4 (the counter reached 3): the ad shows, then the tap's own action runs.
        tapRow(main, ImageListFragment.class, R.id.ivDownload);
        assertTrue(ad.shown);
        // After the ad, the tap's own action reports the image as already saved, since tap 1 saved
        // it.
        assertEquals(main.getString(R.string.already_downloaded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitAndDeleteDialogsShowNativeAdsAndExitNoShowsInterstitial() throws Exception {
        config("MainExitNativeFirebase", true);
        config("ExitInterstitialFirebase", true);
        // Enabling the splash interstitial is what gives the exit dialog an interstitial to show
        // below.
        config("INTERSTITIAL_SPLASH_ENABLE", true);
        MainStatusActivity main = splashThenMain().get();
        ViewGroup exitAd = exitDialogAd(main);
        assertEquals(View.VISIBLE, exitAd.getVisibility());
        assertTrue(exitAd.getChildAt(0) instanceof NativeAdView);
        // No: the interstitial preloaded after the splash's shows, then the dialog closes and the app stays.
        InterstitialAd ad = InterstitialManager.interstitialAd;
        // The dialog's negative button, the one that keeps the app open.
        main.getAlertDialog().findViewById(R.id.btnNegative).performClick();
        AppTestSupport.idleFor(0);
        assertTrue(ad.shown);
        assertFalse(main.getAlertDialog().isShowing());
        // The dialog closed but the activity is not finishing.
        assertFalse(main.isFinishing());

        ViewGroup deleteAd = deleteDialogAd(main);
        assertEquals(View.VISIBLE, deleteAd.getVisibility());
        assertTrue(deleteAd.getChildAt(0) instanceof NativeAdView);
    }

    /** The dialogs' native ad loader: stars show, a held ad refills a slot an earlier call hid, a collected activity loads none. */
    @Test
    public void nativeAdLoaderShowsStarsRefillsAHiddenSlotAndOutlivesItsActivity() {
        MainStatusActivity main = Robolectric.buildActivity(MainStatusActivity.class).setup().get();
        String unit = main.getString(R.string.nativeid);
        FrameLayout slot = new FrameLayout(main);
        // The first call loads an ad and puts it in the slot; the idle lets the load finish.
        main.nativeAdLoader.loadNativeAd(true, true, slot, unit);
        AppTestSupport.idleFor(1);
        // A second argument of false hides the slot.
        main.nativeAdLoader.loadNativeAd(true, false, slot, unit);
        assertEquals(View.GONE, slot.getVisibility());
        // The ad is already held, so this call refills the hidden slot at once with no idle.
        main.nativeAdLoader.loadNativeAd(true, true, slot, unit);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);

        NativeAdView adView = (NativeAdView) main.getLayoutInflater().inflate(R.layout.native_ads_fix_size, null);
        // RatedAd gives a star rating, so populateAdView has to show the stars view set to that
        // rating.
        NativeAdLoader.populateAdView(new RatedAd(), adView);
        RatingBar stars = adView.findViewById(R.id.ad_stars);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals(4.5f, stars.getRating(), 0f);

        NativeAdLoader loader = new NativeAdLoader(main);
        // Clearing the loader's activity reference makes it act as if the activity had been
        // collected.
        loader.activity.clear();
        FrameLayout orphan = new FrameLayout(main);
        loader.loadNativeAd(true, true, orphan, unit);
        AppTestSupport.idleFor(1);
        // With no activity, the load adds nothing to the slot.
        assertEquals(0, orphan.getChildCount());
    }

    /** A native ad with a headline and a star rating only. */
    private static final class RatedAd extends NativeAd {
        @Override public void destroy() { }
        @Override public String getAdvertiser() { return null; }
        @Override public String getBody() { return null; }
        @Override public String getCallToAction() { return null; }
        @Override public String getHeadline() { return "Rated"; }
        @Override public NativeAd.Image getIcon() { return null; }
        @Override public u7.z2_2 getMediaContent() { return null; }
        @Override public String getPrice() { return null; }
        /**
         * Besides the headline, the only non-null value; the stars test above relies on it.
         */
        @Override public Double getStarRating() { return 4.5; }
        @Override public String getStore() { return null; }
    }

    @Test
    public void appOpenAdShowsWhenAppReturnsToForeground() {
        config("OPEN_AD_ENABLE", true);
        ActivityController<MainStatusActivity> main = splashThenMain();
        // The idle lets the app-open ad finish loading after the main screen starts.
        AppTestSupport.idleFor(0);
        AppOpenManager manager = AppClass.getInstance().appOpenManager;
        AppOpenAd ad = manager.appOpenAd;
        assertEquals(main.get().getString(R.string.app_open_ad), ad.adUnitId);
        assertFalse(ad.shown);

        main.pause().stop();
        // Backgrounding and then foregrounding the activity triggers the app-open ad, which shows
        // a loading dialog first.
        main.restart().start().resume();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        AppTestSupport.idleFor(1);
        assertTrue(ad.shown);
        assertFalse(loading.isShowing());
        // The showing flag is cleared again once the ad has been shown.
        assertFalse(AdFlags.appOpenAdShowing);
        // The manager still holds an ad afterwards, so the next return to the foreground has one
        // ready.
        assertNotNull(manager.appOpenAd);
    }

    /** Each boolean remote-config key and the AdFlags field the ad code reads it from. */
    private static final String[][] FLAGS = {
            {"Progress_Interstitial_Enable", "progressInterstitialEnabled"},
            {"INTERSTITIAL_SPLASH_ENABLE", "splashInterstitialEnabled"},
            {"VideoViewBackInterstitialFirebase", "videoViewBackInterstitialEnabled"},
            {"OPEN_AD_ENABLE", "openAdEnabled"},
            {"ExitInterstitialFirebase", "exitInterstitialEnabled"},
            {"MainNativeFirebase", "mainNativeEnabled"},
            {"SetingsInterstitialFirebase", "settingsInterstitialEnabled"},
            {"TutorialsInterstitialFirebase", "tutorialsInterstitialEnabled"},
            {"MainExitNativeFirebase", "exitNativeEnabled"},
            {"ImageViewBackInterstitialFirebase", "imageViewBackInterstitialEnabled"}};

    @Test
    public void splashCopiesRemoteConfigIntoAdFlags() throws Exception {
        // Two starts, each with every other flag on, so a key read into another flag's field shows.
        for (int run = 0; run < 2; run++) {
            for (int i = 0; i < FLAGS.length; i++) {
                // i % 2 == run turns on the even-indexed keys in run 0 and the odd-indexed ones in
                // run 1; Progress_Interstitial_Enable is true in run 0 and false in run 1, so a
                // key copied into the wrong field fails in one of the runs.
                config(FLAGS[i][0], i % 2 == run);
            }
            // The counters differ between runs (5 then 6, and 7 then 8), so a value left over from
            // the first splash would fail the second run.
            config("counterAdDownloadFirebase", 5 + run);
            config("counterSettingsChange", 7 + run);
            splashThenMain();
            for (int i = 0; i < FLAGS.length; i++) {
                // Reads each public static field by name through reflection; the key is the
                // failure message, so a mismatch names the remote-config key.
                assertEquals(FLAGS[i][0], i % 2 == run, AdFlags.class.getField(FLAGS[i][1]).getBoolean(null));
            }
            assertEquals(5 + run, AdFlags.downloadAdInterval);
            assertEquals(7 + run, AdFlags.settingsAdInterval);
        }
    }
}
