/*
 * Drives the main screen, its popup menu, the exit dialog, and the settings screen with the
 * screens it opens, by clicking real views and then building each next activity from the intent
 * the current one started. Every test starts from reset app state with device storage, a
 * registered documents provider and a granted media tree. Ad behaviour, ad removal, language and
 * the chosen messenger come from static flags and stored preferences, which tests set before
 * opening a screen. Assertions check toasts, dialogs, stored preferences, resource locales and the
 * exact intents handed to the system.
 */
package com.telvonor.status.downloadvideo.sr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.google.android.material.tabs.TabLayout;
import com.telvonor.status.downloadvideo.sr.activities.FeedbackActivity;
import com.telvonor.status.downloadvideo.sr.activities.HowToUseActivity;
import com.telvonor.status.downloadvideo.sr.activities.LanguageActivity;
import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.PrivacyPolicyActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.InterstitialManager;
import app.billing.AdPrefs;
import app.storage.UriConstants;
import app.fragments.StatusTabsFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndMenuTest {
    /**
     * The store page for this package, expected both as the rating link and as the shared text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.telvonor.status.downloadvideo.sr";

    /**
     * Runs before every test so each one starts from the same app state, storage and granted media
     * tree.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetAppState();
        AppTestSupport.useDeviceStorage();
        AppTestSupport.registerDocumentsProvider();
        AppTestSupport.grantMediaTree();
    }

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * views are laid out and clickable when this returns.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static MainStatusActivity main() {
        MainStatusActivity main = open(MainStatusActivity.class, null);
        // Runs the main looper briefly so work posted during startup is done before the caller
        // clicks anything.
        AppTestSupport.idleFor(1);
        return main;
    }

    /** The activity the given one started, checked to be of the given type and then opened. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the oldest unchecked started intent, so each call consumes one start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    private static SettingActivity settings() {
        MainStatusActivity main = main();
        // The settings button on the main screen starts the settings activity, which is then built
        // from that intent.
        main.findViewById(R.id.settings).performClick();
        return next(main, SettingActivity.class);
    }

    /** A loaded interstitial, as the ad stand-in hands one over. */
    private static InterstitialAd heldAd() {
        // Set directly on the manager's static field so code that shows an interstitial finds one
        // ready; the caller keeps the reference to read its shown flag.
        InterstitialManager.interstitialAd = new InterstitialAd("unit");
        return InterstitialManager.interstitialAd;
    }

    /** Picks the item with the given title in the open popup menu, as a tap on its row does. */
    private static void pickMenuItem(String title) {
        // Popup menus live in their own windows, so every window root is searched for the menu's
        // list rather than only the activity's view tree.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            ListView list = findList(root);
            if (list == null) continue;
            for (int i = 0; i < list.getCount(); i++) {
                // Rows are matched by the string form of the adapter item, which the menu shows as
                // its title; only the first match is clicked.
                if (title.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                    return;
                }
            }
        }
        // Reached only when no open window holds a row with that title.
        throw new AssertionError("no menu item " + title);
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the subtree holds
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String tabText(MainStatusActivity main, int index) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tab labels carry their item counts, such as Videos (0), so tests poll this text to know
        // when counts change.
        return String.valueOf(tabs.getTabAt(index).getText());
    }

    /**
     * Statuses exist only for messenger type 2, so the default type shows empty counts until the
     * menu switches to the business variant.
     */
    @Test
    public void menuSwitchesMessenger() throws Exception {
        AppTestSupport.writeStatus(2, "a.jpg", new byte[]{1}, 1000);
        AppTestSupport.writeStatus(2, "b.mp4", new byte[]{2}, 2000);
        AppTestSupport.savedDir(2).mkdirs();
        new FileOutputStream(new File(AppTestSupport.savedDir(2), "c.jpg")).close();
        MainStatusActivity main = main();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Selecting the videos and saved tabs creates their pages, so all three counts are
        // published before the switch.
        tabs.getTabAt(1).select();
        tabs.getTabAt(2).select();
        // Waiting for zero counts first shows that the default type does not see the type-2 files.
        AppTestSupport.idleUntil(() -> tabText(main, 1).equals("Videos (0)") && tabText(main, 2).equals("Saved (0)"));
        main.findViewById(R.id.more).performClick();
        pickMenuItem("WhatsApp Business");
        // The choice is stored as type 2 in preferences and pushed through the shared live data,
        // which the screen follows to reload.
        assertEquals(2, AdPrefs.prefs.getInt("STATUS_DATA_TYPE", 1));
        assertEquals(Integer.valueOf(2), UriConstants.resultLiveData.getValue());
        ImageView icon = main.findViewById(R.id.waBtn);
        assertEquals(R.drawable.business_whatsapp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // After reloading, each tab counts one file: a.jpg as an image, b.mp4 as a video and c.jpg
        // in the saved folder.
        AppTestSupport.idleUntil(() -> tabText(main, 0).equals("Images (1)") && tabText(main, 1).equals("Videos (1)")
                && tabText(main, 2).equals("Saved (1)"));
    }

    /**
     * Without a launcher activity for the messenger package the icon only shows a toast and starts
     * nothing.
     */
    @Test
    public void messengerIconAndWatchButtonsOpenMessenger() throws Exception {
        MainStatusActivity main = main();
        main.findViewById(R.id.waBtn).performClick();
        assertEquals("Please install WhatsApp", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        ComponentName launcher = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        // Registering an activity with a MAIN/LAUNCHER filter lets the package manager resolve the
        // messenger's launch intent, so the same click now starts it.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        main.findViewById(R.id.waBtn).performClick();
        assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
        // The empty lists' watch buttons: images tab, then videos tab.
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int tab = 0; tab < 2; tab++) {
            tabs.getTabAt(tab).select();
            AppTestSupport.idleFor(1);
            ViewPager2 pager = main.findViewById(R.id.viewPager);
            // ViewPager2's fragment adapter tags each page fragment with f plus its item id,
            // inside the child fragment manager of the tabs fragment.
            Fragment page = ((StatusTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentLoad))
                    .getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(tab));
            // With no statuses each page shows its watch button, which must start the same
            // launcher activity as the icon.
            page.requireView().findViewById(R.id.cvWatch).performClick();
            assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
        }
    }

    /**
     * With both exit ad flags on, the dialog holds a native ad and its negative button shows an
     * interstitial before closing.
     */
    @Test
    public void backShowsExitDialog() {
        AdFlags.exitNativeEnabled = true;
        AdFlags.exitInterstitialEnabled = true;
        MainStatusActivity main = main();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idleFor(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are you sure you want to exit?", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        assertTrue(((ViewGroup) dialog.findViewById(R.id.nativeAds)).getChildCount() > 0);
        // The interstitial is supplied after the dialog opens; the negative button is expected to
        // show it, dismiss the dialog and keep the activity running.
        InterstitialAd ad = heldAd();
        dialog.findViewById(R.id.btnNegative).performClick();
        AppTestSupport.idleFor(1);
        assertTrue(ad.shown);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A second back press opens a new dialog, and its positive button finishes the activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(main.isFinishing());
    }

    /**
     * Ad removal overrides the native flag: the ad area is hidden, and the negative button
     * dismisses without showing the held interstitial.
     */
    @Test
    public void exitDialogWithoutAdsOrFlag() {
        AdFlags.exitNativeEnabled = true;
        AdPrefs.getInstance(AppTestSupport.context());
        AdPrefs.setAdRemoved(true);
        MainStatusActivity main = main();
        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.nativeAds).getVisibility());
        InterstitialAd ad = heldAd();
        dialog.findViewById(R.id.btnNegative).performClick();
        AppTestSupport.idleFor(1);
        assertFalse(ad.shown);
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    /**
     * The version label and the pro offer appear on a normal start; with ads removed, the offer,
     * its premium text and its divider line are all gone.
     */
    @Test
    public void settingsOpensAndReturns() {
        SettingActivity settings = settings();
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.version_app)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.goProVersion).getVisibility());
        // The back button finishes settings rather than starting another screen.
        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());

        AdPrefs.setAdRemoved(true);
        settings = settings();
        assertEquals(View.GONE, settings.findViewById(R.id.goProVersion).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.premiumText).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.goProVersionLine).getVisibility());
    }

    /**
     * With an interval of 2, the interstitial shows on the first and third back presses and is
     * skipped on the second; settings finish every time, with or without the ad.
     */
    @Test
    public void settingsBackInterstitialCounter() {
        AdFlags.settingsInterstitialEnabled = true;
        AdFlags.settingsAdInterval = 2;
        boolean[] shown = new boolean[3];
        for (int i = 0; i < 3; i++) {
            // Each round opens a fresh main screen and settings screen, so the press count
            // survives across activity instances.
            SettingActivity settings = settings();
            InterstitialAd ad = heldAd();
            settings.getOnBackPressedDispatcher().onBackPressed();
            AppTestSupport.idleFor(1);
            shown[i] = ad.shown;
            assertTrue(settings.isFinishing());
        }
        assertTrue(shown[0]);
        assertFalse(shown[1]);
        assertTrue(shown[2]);
    }

    /**
     * The full list has 19 languages; typing HI narrows it to 3 rows regardless of case, with
     * Hindi third.
     */
    @Test
    public void languagePickIsUsedByTheScreens() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.languages).performClick();
        LanguageActivity languages = next(settings, LanguageActivity.class);
        RecyclerView list = languages.findViewById(R.id.rv_language);
        assertEquals(19, list.getAdapter().getItemCount());
        ((EditText) languages.findViewById(R.id.edit_text_id)).setText("HI");
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // Filtering and relayout happen later on the looper, so the test waits until the third row
        // is bound before reading it.
        AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        TextView row = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txtLanguage);
        assertEquals("Hindi", row.getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The name is stored under LangString, then the picker finishes and restarts the main
        // screen.
        assertEquals("Hindi", AdPrefs.prefs.getString("LangString", ""));
        assertTrue(languages.isFinishing());
        Intent main = shadowOf(languages).getNextStartedActivity();
        // CLEAR_TOP brings back the existing main activity with the screens above it closed.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both the restarted main screen and a later settings screen use the stored language as
        // their resource locale.
        assertEquals("hi", open(MainStatusActivity.class, main).getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("hi", settings().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * A store activity that handles https VIEW intents is registered so the high rating can
     * resolve its link.
     */
    @Test
    public void rateUsStars() {
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        shadowOf(AppTestSupport.context().getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(AppTestSupport.context().getPackageManager()).addIntentFilterForActivity(store, filter);
        SettingActivity settings = settings();
        for (int stars : new int[]{3, 4}) {
            settings.findViewById(R.id.rateUs).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((RatingBar) dialog.findViewById(R.id.rating)).setRating(stars);
            dialog.findViewById(R.id.rate_us).performClick();
            AppTestSupport.idleFor(1);
            assertFalse(dialog.isShowing());
            Intent intent = shadowOf(settings).getNextStartedActivity();
            // Ratings below 4 only close the dialog: 3 stars starts nothing, while 4 opens the
            // store page with a VIEW intent.
            if (stars < 4) {
                assertNull(intent);
            } else {
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals(STORE, intent.getDataString());
            }
        }
    }

    /**
     * Checking the other-issue box reveals a text field, and submitting while it is empty shows a
     * toast and leaves the screen open without sending.
     */
    @Test
    public void feedbackGoesIntoMail() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = next(settings, FeedbackActivity.class);
        feedback.findViewById(R.id.f1Check).performClick();
        feedback.findViewById(R.id.f2Check).performClick();
        feedback.findViewById(R.id.otherIssueCheck).performClick();
        EditText other = feedback.findViewById(R.id.otherIssueInput);
        assertEquals(View.VISIBLE, other.getVisibility());
        feedback.findViewById(R.id.submitButton).performClick();
        assertEquals("Please type your suggestions", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        other.setText("Crashes on start");
        feedback.findViewById(R.id.submitButton).performClick();
        // The started intent is a chooser, and the wrapped SENDTO intent carries the message.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The body lists the chosen issues one per line in box order, then the other-issue label
        // with the typed text on the next line, all encoded into the mailto URI.
        assertEquals("mailto:feedback@mail.example?subject=Feedback&body=" + Uri.encode(
                "Statuses are not showing\nSaving statuses does not work\nOther Issues: \nCrashes on start\n"),
                mail.getDataString());
        assertTrue(feedback.isFinishing());
    }

    /**
     * With the tutorials flag on, the how-to screen starts only after the interstitial shows, so
     * nothing is started until the looper runs.
     */
    @Test
    public void howToUseAfterInterstitial() {
        AdFlags.tutorialsInterstitialEnabled = true;
        SettingActivity settings = settings();
        InterstitialAd ad = heldAd();
        settings.findViewById(R.id.how_to_use).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        AppTestSupport.idleFor(1);
        assertTrue(ad.shown);
        HowToUseActivity howTo = next(settings, HowToUseActivity.class);
        // The got-it button finishes the how-to screen.
        howTo.findViewById(R.id.gotItButton).performClick();
        assertTrue(howTo.isFinishing());
    }

    @Test
    public void privacyPolicyOpensAndReturns() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.privacy).performClick();
        PrivacyPolicyActivity privacy = next(settings, PrivacyPolicyActivity.class);
        // The back button finishes the privacy screen.
        privacy.findViewById(R.id.back).performClick();
        assertTrue(privacy.isFinishing());
    }

    /**
     * Sharing goes through a chooser that wraps a plain-text SEND carrying the store link; more
     * apps opens a store search with a VIEW intent.
     */
    @Test
    public void shareAppAndMoreApps() {
        SettingActivity settings = settings();
        settings.findViewById(R.id.shareApp).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.moreApp).performClick();
        Intent more = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/search?q=telvonor&c=apps", more.getDataString());
    }
}
