/*
 * Robolectric tests that drive the main screen the way a launch reaches it. Each test resets app
 * state, points storage at the device and registers a documents provider. It then builds the
 * splash, takes the intent the splash started and opens MainStatusActivity with that intent.
 * Helpers reach into the tabs fragment, switch pager pages and fetch page fragments by tag, then
 * read adapter contents, tab titles and row views. Status files get fixed modification times
 * relative to T0, so list order is known in advance, and the messenger type stored in AdPrefs
 * picks which folder is read. Tests idle the main looper between steps so loads, layouts and
 * toasts can finish.
 */
package com.telvonor.status.downloadvideo.sr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ads.InterstitialManager;
import app.billing.AdPrefs;
import app.storage.UriConstants;
import app.fragments.ImageListFragment;
import app.fragments.VideoListFragment;
import app.fragments.StatusDownloadsFragment;
import app.fragments.StatusTabsFragment;
import app.media.MediaAdapter;
import app.model.MediaFile;

/** The main screen as the user reaches it from the launcher: tabs, storage access, status lists, saving. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Base modification time in milliseconds; writeStatuses adds offsets so newest-first order is
     * fixed: images c.png (+2000), a.jpg (+1000), b.jpg (+0); videos e.mp4 (+3000), f.mp4 (+1500),
     * d.mp4 (+500).
     */
    private static final long T0 = 1_700_000_000_000L;

    @Before
    public void setUp() throws Exception {
        // State is reset before storage and provider setup so no prefs, grants or files from an
        // earlier test in the same process reach this one.
        AppTestSupport.resetAppState();
        AppTestSupport.useDeviceStorage();
        AppTestSupport.registerDocumentsProvider();
    }

    @After
    public void tearDown() {
        // The first test turns this flag on; clearing it keeps later tests in the same process
        // from seeing a home native ad they did not ask for.
        FirebaseRemoteConfig.getInstance().setValue("MainNativeFirebase", null);
        // Runs any tasks still posted to the main looper so they do not fire during the next test.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Splash, then the main screen it starts (the intent the splash itself sent). */
    private static Intent splash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the clock three seconds so the splash's delayed start of the main screen has
        // run before the started intent is read.
        AppTestSupport.idleFor(3);
        // Takes the intent off the shadow's queue of started activities; the assert below fails if
        // the splash started anything other than the main screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainStatusActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static MainStatusActivity open(Intent intent) {
        return Robolectric.buildActivity(MainStatusActivity.class, intent).setup().get();
    }

    private static StatusTabsFragment tabs(MainStatusActivity main) {
        // The tabs fragment sits in the R.id.fragmentLoad container; the cast throws if another
        // fragment is there, and null comes back if none is.
        return (StatusTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentLoad);
    }

    private static String title(MainStatusActivity main, int tab) {
        // String.valueOf turns a missing tab text into the string "null" instead of throwing, so
        // the startsWith checks fail with a plain assertion.
        return String.valueOf(tabs(main).getBinding().tabLayout.getTabAt(tab).getText());
    }

    private static List<String> names(MediaAdapter adapter) {
        List<String> names = new ArrayList<>();
        // getCurrentList is the list as last submitted to the adapter, so the names come back in
        // display order.
        for (MediaFile item : adapter.getCurrentList()) {
            names.add(item.name);
        }
        return names;
    }

    /** Three images and three videos (and .nomedia) for the messenger of the type, chosen in the prefs. */
    private static void writeStatuses(int type) throws Exception {
        AppTestSupport.writeStatus(type, "a.jpg", "image a".getBytes(StandardCharsets.UTF_8), T0 + 1000);
        AppTestSupport.writeStatus(type, "b.jpg", "image b".getBytes(StandardCharsets.UTF_8), T0);
        AppTestSupport.writeStatus(type, "c.png", "image c".getBytes(StandardCharsets.UTF_8), T0 + 2000);
        AppTestSupport.writeStatus(type, "d.mp4", "video d".getBytes(StandardCharsets.UTF_8), T0 + 500);
        AppTestSupport.writeStatus(type, "e.mp4", "video e".getBytes(StandardCharsets.UTF_8), T0 + 3000);
        AppTestSupport.writeStatus(type, "f.mp4", "video f".getBytes(StandardCharsets.UTF_8), T0 + 1500);
        // Written with the newest time of all and an empty body; since every list still holds
        // three items, these tests also show the lists leave it out.
        AppTestSupport.writeStatus(type, ".nomedia", new byte[0], T0 + 9000);
        // The files are written into the folder for this type whatever the prefs say; setting the
        // type is what makes the app read that folder.
        chooseMessenger(type);
    }

    private static void chooseMessenger(int type) {
        // Called for its effect of setting up the static AdPrefs.prefs before the next line uses
        // it.
        AdPrefs.getInstance(AppTestSupport.context());
        // apply updates the in-memory prefs at once, so a screen opened right after reads the new
        // type.
        AdPrefs.prefs.edit().putInt("STATUS_DATA_TYPE", type).apply();
    }

    private static <T> T tab(MainStatusActivity main, int index, Class<T> type) {
        // Jumps to the page without smooth scrolling, and the idle lets the pager create that
        // page's fragment.
        tabs(main).getBinding().viewPager.setCurrentItem(index, false);
        AppTestSupport.idleFor(1);
        // Relies on page fragments carrying the tag "f" followed by the index; type.cast throws if
        // that page holds a different fragment class.
        return type.cast(tabs(main).getChildFragmentManager().findFragmentByTag("f" + index));
    }

    private static ImageView saveButton(RecyclerView list, int position) {
        AppTestSupport.idleFor(1); // the list's next frame lays its rows out
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, which would
        // throw here, hence the idle just above.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivDownload);
    }

    private static void tapSave(RecyclerView list, int position) {
        saveButton(list, position).performClick();
    }

    private static int saveIcon(RecyclerView list, int position) {
        // getCreatedFromResId gives the resource id the drawable was built from, so the icon can
        // be compared with R.drawable.saved.
        return shadowOf(saveButton(list, position).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void splashLeadsToTabsWithHomeAdAndMessengerIcon() {
        // Granting first lets the tabs load without the permission dialog.
        AppTestSupport.grantMediaTree();
        // Set before the splash so the main screen built from its intent sees the flag.
        FirebaseRemoteConfig.getInstance().setValue("MainNativeFirebase", true);
        // Type 2 selects the business messenger, whose icon is checked below.
        chooseMessenger(2);
        MainStatusActivity main = open(splash());
        AppTestSupport.idleFor(1);

        StatusTabsFragment tabs = tabs(main);
        assertNotNull(tabs);
        assertEquals(3, tabs.getBinding().tabLayout.getTabCount());
        // (The titles' counts come with each tab's load: J3, J4.)
        assertTrue(title(main, 0).startsWith("Images (") && title(main, 1).startsWith("Videos ("));
        assertTrue(title(main, 2).startsWith("Saved"));
        View ad = tabs.getBinding().adContainer;
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(((android.view.ViewGroup) ad).getChildAt(0) instanceof NativeAdView);
        assertEquals(R.drawable.business_whatsapp,
                shadowOf(main.binding.whatsappIcon.getDrawable()).getCreatedFromResId());
        // The third tab's fragment is only created once its page is selected, so its view proves
        // the Saved tab opens.
        assertNotNull(tab(main, 2, StatusDownloadsFragment.class).getView());

        // Ads removed (as a purchase leaves it): no home ad.
        Intent next = splash();
        // Set after the splash has run, because the splash restores the purchase state and would
        // undo a flag set earlier; the main screen built next reads it.
        AdPrefs.prefs.edit().putBoolean("AdRemove", true).apply();
        MainStatusActivity again = open(next);
        assertEquals(View.GONE, tabs(again).getBinding().adContainer.getVisibility());
    }

    @Test
    public void permissionDialogOpensTreePickerAndItsGrantReloadsTabs() throws Exception {
        // Creates the statuses folder with no grant, so loading fails and the permission dialog
        // appears.
        AppTestSupport.statusesDir(1);
        MainStatusActivity main = open(splash());
        ImageListFragment images = tab(main, 0, ImageListFragment.class);
        AppTestSupport.idleUntil(() -> images.getBinding().emptyView.getVisibility() == View.VISIBLE);
        // The dialog is read only after the empty view shows, when the failed load has opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Images (0)", title(main, 0));
        // Written now, while the tabs show zero, so the reload after the grant below has three
        // images to find.
        writeStatuses(1);

        // The picker cancelled: no grant, the dialog asks again.
        dialog.findViewById(R.id.tvOk).performClick();
        // The dialog's OK starts the tree picker for a result; that pending intent is taken off
        // the shadow's queue.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(main).receiveResult(picker, Activity.RESULT_CANCELED, null);
        AppTestSupport.idleFor(1);
        assertTrue(main.getContentResolver().getPersistedUriPermissions().isEmpty());
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        assertFalse(dialog.isShowing());

        // The picker answers with another folder: that grant is not the one asked for, the dialog asks again.
        again.findViewById(R.id.tvOk).performClick();
        picker = shadowOf(main).getNextStartedActivityForResult().intent;
        // A tree grant for a different folder than UriConstants.treeRootUri; it is not kept and a
        // new dialog opens.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(
                android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")));
        AppTestSupport.idleFor(1);
        assertTrue(ShadowDialog.getLatestDialog() != again && ShadowDialog.getLatestDialog().isShowing());
        again = ShadowDialog.getLatestDialog();

        // The picker answers with the Android/media tree: the grant is kept and the tabs reload.
        again.findViewById(R.id.tvOk).performClick();
        picker = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(UriConstants.treeRootUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        // Waits for the reload the grant triggers; three matches the images writeStatuses(1)
        // created.
        AppTestSupport.idleUntil(() -> images.getMediaAdapter().getItemCount() == 3);
        assertEquals("Images (3)", title(main, 0));
        assertTrue(main.getContentResolver().getPersistedUriPermissions().stream().anyMatch(grant -> grant.getUri()
                .equals(UriConstants.treeRootUri) && grant.isReadPermission() && grant.isWritePermission()));
        assertFalse(again.isShowing());
        // Still the same dialog, now dismissed: the accepted grant opened no new one.
        assertTrue(ShadowDialog.getLatestDialog() == again);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void imagesTabListsImagesNewestFirst() throws Exception {
        AppTestSupport.grantMediaTree();
        // A newer image in the type-1 folder; with type 3 chosen below, its absence shows that
        // only the chosen messenger's folder is listed.
        AppTestSupport.writeStatus(1, "other.jpg", new byte[1], T0 + 5000);
        writeStatuses(3);
        MainStatusActivity main = open(splash());
        ImageListFragment images = tab(main, 0, ImageListFragment.class);
        AppTestSupport.idleUntil(() -> images.getMediaAdapter().getItemCount() == 3);
        assertEquals("Images (3)", title(main, 0));
        // Newest first by modification time: c.png (T0+2000), a.jpg (T0+1000), b.jpg (T0).
        assertEquals(List.of("c.png", "a.jpg", "b.jpg"), names(images.getMediaAdapter()));
        assertEquals(View.VISIBLE, images.getBinding().recyclerView.getVisibility());
        assertEquals(View.GONE, images.getBinding().emptyView.getVisibility());
    }

    @Test
    public void videosTabListsVideosNewestFirst() throws Exception {
        AppTestSupport.grantMediaTree();
        // A newer video for another type; like other.jpg above, it must not appear when type 2 is
        // chosen.
        AppTestSupport.writeStatus(1, "other.mp4", new byte[1], T0 + 5000);
        writeStatuses(2);
        MainStatusActivity main = open(splash());
        VideoListFragment videos = tab(main, 1, VideoListFragment.class);
        AppTestSupport.idleUntil(() -> videos.getMediaAdapter().getItemCount() == 3);
        assertEquals("Videos (3)", title(main, 1));
        // e.mp4 (T0+3000), f.mp4 (T0+1500), d.mp4 (T0+500): newest first.
        assertEquals(List.of("e.mp4", "f.mp4", "d.mp4"), names(videos.getMediaAdapter()));
        assertEquals(View.VISIBLE, videos.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, videos.binding.emptyLayout.getVisibility());
    }

    @Test
    public void emptyStatusesFolderShowsEmptyViews() {
        AppTestSupport.grantMediaTree();
        // The folder exists and is granted but holds no files, so both lists end up empty.
        AppTestSupport.statusesDir(1);
        MainStatusActivity main = open(splash());
        ImageListFragment images = tab(main, 0, ImageListFragment.class);
        AppTestSupport.idleUntil(() -> images.getBinding().emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, images.getBinding().recyclerView.getVisibility());
        AppTestSupport.idleFor(1); // the page's next frame lays the empty view out
        // A width above zero shows the empty view was actually laid out, not just marked visible.
        assertTrue(images.getBinding().root.findViewById(R.id.isEmptyList).getWidth() > 0);
        VideoListFragment videos = tab(main, 1, VideoListFragment.class);
        AppTestSupport.idleUntil(() -> videos.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, videos.binding.recyclerView.getVisibility());
        AppTestSupport.idleFor(1);
        assertTrue(videos.binding.root.findViewById(R.id.isEmptyList).getWidth() > 0);
        assertEquals("Images (0)", title(main, 0));
        assertEquals("Videos (0)", title(main, 1));
    }

    @Test
    public void saveIconCopiesStatusIntoAppFolderOnceInBothTabs() throws Exception {
        AppTestSupport.grantMediaTree();
        writeStatuses(2);
        // e.mp4 is saved in advance with different content, so the last assertion proves a second
        // save does not overwrite it.
        AppTestSupport.savedDir(2).mkdirs();
        Files.write(new File(AppTestSupport.savedDir(2), "e.mp4").toPath(), "saved e".getBytes(StandardCharsets.UTF_8));
        MainStatusActivity main = open(splash());
        ImageListFragment images = tab(main, 0, ImageListFragment.class);
        AppTestSupport.idleUntil(() -> images.getMediaAdapter().getItemCount() == 3);
        // c.png is row 0 because it is the newest image.
        File saved = new File(AppTestSupport.savedDir(2), "c.png");

        tapSave(images.getBinding().recyclerView, 0);
        AppTestSupport.idleUntil(() -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("image c", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertTrue(images.getMediaAdapter().getItem(0).downloaded);
        assertEquals(R.drawable.saved, saveIcon(images.getBinding().recyclerView, 0));

        // Tapped again (now through the interstitial, shown then dismissed): already saved.
        InterstitialAd ad = InterstitialManager.interstitialAd;
        tapSave(images.getBinding().recyclerView, 0);
        AppTestSupport.idleUntil(() -> "Already saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ad.shown);
        // The folder holds e.mp4 and c.png only, so tapping again made no second copy.
        assertEquals(2, AppTestSupport.savedDir(2).list().length);

        VideoListFragment videos = tab(main, 1, VideoListFragment.class);
        AppTestSupport.idleUntil(() -> videos.getMediaAdapter().getItemCount() == 3);
        // A video saved before the list loaded shows as saved and says so; the other one is saved.
        assertEquals(R.drawable.saved, saveIcon(videos.binding.recyclerView, 0));
        // Clearing toasts makes the wait below match only a toast raised by the next tap, not an
        // earlier one with the same text.
        ShadowToast.reset();
        tapSave(videos.binding.recyclerView, 0);
        AppTestSupport.idleUntil(() -> "Already saved".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        tapSave(videos.binding.recyclerView, 1);
        AppTestSupport.idleUntil(() -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("video f", new String(Files.readAllBytes(
                new File(AppTestSupport.savedDir(2), "f.mp4").toPath()), StandardCharsets.UTF_8));
        assertTrue(videos.getMediaAdapter().getItem(1).downloaded);
        assertEquals(R.drawable.saved, saveIcon(videos.binding.recyclerView, 1));
        assertEquals("saved e", new String(Files.readAllBytes(
                new File(AppTestSupport.savedDir(2), "e.mp4").toPath()), StandardCharsets.UTF_8));
    }
}
