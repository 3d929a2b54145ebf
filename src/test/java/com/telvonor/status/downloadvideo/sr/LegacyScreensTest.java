/*
 * Drives MainActivity's older screens through Robolectric on a device-like storage layout: picking
 * the status tree and persisting its grant, refusing and retrying runtime permissions, the image
 * and video lists, saving, the recent and saved viewers, and the video player. setUp rebuilds
 * clean app state and storage before each test. The helpers start screens, click, wait until lists
 * have laid out their rows, and follow started intents while skipping permission requests. Status
 * files carry their own name as content, so a saved copy can be checked byte for byte.
 */
package com.telvonor.status.downloadvideo.sr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvonor.status.downloadvideo.sr.activities.HowToUseActivity;
import com.telvonor.status.downloadvideo.sr.activities.RecentStatusShowActivity;
import com.telvonor.status.downloadvideo.sr.activities.SavedStatusShowActivity;
import com.telvonor.status.downloadvideo.sr.activities.SettingActivity;
import com.telvonor.status.downloadvideo.sr.activities.VideoViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.billing.AdPrefs;
import app.storage.StatusFolders;
import app.storage.StoragePermissions;

/** The legacy screens (jobs L1-L6), reached from MainActivity's buttons. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {
    /**
     * The tree URI that the picker reply returns and that pickedTree grants.
     */
    private static final Uri TREE = AppTestSupport.STATUSES_TREE;

    @Before
    public void setUp() throws Exception {
        // Order matters: static state is reset before storage and the provider are set up, and the
        // Download folder is made only after the root has been emptied.
        AppTestSupport.resetAppState();
        AppTestSupport.useDeviceStorage();
        AppTestSupport.registerDocumentsProvider();
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs(); // as on a device
    }

    /** What L1 leaves behind: runtime permissions, the persisted grant on the picked tree, its pref. */
    private static void pickedTree() {
        AppTestSupport.grantStoragePermissions();
        AppTestSupport.context().getContentResolver().takePersistableUriPermission(TREE,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // getInstance comes first because resetAppState leaves AdPrefs.prefs null, and the edit
        // below needs it.
        AdPrefs.getInstance(AppTestSupport.context());
        // apply writes to disk in the background but updates the in-memory preferences at once,
        // and those are what the app then reads in this process.
        AdPrefs.prefs.edit().putString("permission_grant", TREE.toString()).apply();
    }

    private static File status(String name) throws IOException {
        // Type 1 is the first messenger's .Statuses folder; every file gets the same modification
        // time of 1,000,000 ms.
        return AppTestSupport.writeStatus(1, name, name.getBytes(StandardCharsets.UTF_8), 1_000_000L);
    }

    private static MainActivity startMain() {
        // setup runs create, start, postCreate, resume and visible; the second of looper time lets
        // delayed work posted during startup run.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(AppTestSupport.context(), MainActivity.class)).setup().get();
        AppTestSupport.idleFor(1);
        return main;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppTestSupport.idleFor(1);
    }

    /** The list once it shows count rows. */
    private static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Both counts must match: the adapter count shows the data has arrived, and the child
        // count shows the rows are laid out, which the tests' getChildAt calls need.
        AppTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.getChildCount() == count);
        return list;
    }

    /** The next screen the activity started, past its runtime-permission requests. */
    private static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Permission requests are started as activities too, so they are skipped to reach the real
        // next screen; the queue must still hold one, or next becomes null.
        while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextScreen(from);
        // Fails on the wrong screen before building it; the activity is then built from that exact
        // intent, extras included.
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        AppTestSupport.idleFor(1);
        return activity;
    }

    /** Picks the tree in the picker the grant button opens, or cancels it. */
    private static void pick(Activity main, int result) {
        click(main, R.id.grantpermissionand11);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        // Checks the picker request: an open-tree action starting at the .Statuses folder, given
        // as a document URI with its id percent-encoded.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(Uri.parse("content://com.android.externalstorage.documents/document/primary%3A"
                + "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"),
                picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        // The reply carries TREE and the grant flags, persistable included; the same data is sent
        // with RESULT_CANCELED, so only the result code tells a cancel apart.
        shadowOf(main).receiveResult(picker.intent, result, new Intent().setData(TREE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        AppTestSupport.idleFor(1);
    }

    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        AppTestSupport.idleFor(1);
    }

    @Test
    public void l1PickingTheStatusesFolderPersistsTheGrantAndBothListsUseIt() throws IOException {
        // The picker opens only when the package is installed and the storage permissions are
        // held.
        AppTestSupport.installWhatsApp();
        AppTestSupport.grantStoragePermissions();
        // One image and one video, so each list expects exactly one row.
        status("ABCDEFGHIJKL_photo.jpg");
        status("ABCDEFGHIJKL_clip.mp4");
        MainActivity main = startMain();
        View grant = main.findViewById(R.id.grantpermissionand11);
        assertEquals(View.VISIBLE, grant.getVisibility());

        pick(main, Activity.RESULT_OK);
        // The images list shows the photo once the pick has been handled.
        list(main, R.id.my_recycler_view_0, 1);
        assertEquals(View.GONE, grant.getVisibility());
        assertEquals(TREE.toString(), AdPrefs.prefs.getString("permission_grant", ""));
        // The lists check that the tree is readable and writable, also after a restart: the persisted grant.
        UriPermission persisted = main.getContentResolver().getPersistedUriPermissions().get(0);
        assertEquals(TREE, persisted.getUri());
        assertTrue(persisted.isReadPermission() && persisted.isWritePermission());

        // The videos list reads the same persisted tree, so it shows the clip without asking
        // again.
        click(main, R.id.statusVideosBtn);
        list(main, R.id.my_recycler_view_0, 1);
        assertEquals(View.GONE, main.findViewById(R.id.grantpermissionand11).getVisibility());
    }

    @Test
    public void l1PickerNeedsWhatsAppAndACancelStoresNothing() throws IOException {
        AppTestSupport.grantStoragePermissions();
        status("ABCDEFGHIJKL_clip.mp4");
        MainActivity main = startMain();
        // Without the package installed, the grant button only toasts, on both the images and the
        // videos list, and starts no picker.
        click(main, R.id.grantpermissionand11);
        assertEquals("Please Install WhatsApp For Download Status!!!!!", ShadowToast.getTextOfLatestToast());
        click(main, R.id.statusVideosBtn);
        // Reset so the second toast check cannot pass on the first toast.
        ShadowToast.reset();
        click(main, R.id.grantpermissionand11);
        assertEquals("Please Install WhatsApp For Download Status!!!!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        AppTestSupport.installWhatsApp();
        // A cancel leaves the pref empty and the grant button shown; a pick afterwards still
        // works.
        pick(main, Activity.RESULT_CANCELED);
        assertEquals("", AdPrefs.prefs.getString("permission_grant", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.grantpermissionand11).getVisibility());
        pick(main, Activity.RESULT_OK);
        list(main, R.id.my_recycler_view_0, 1);
        assertEquals(TREE.toString(), AdPrefs.prefs.getString("permission_grant", ""));
        assertTrue(main.getContentResolver().getPersistedUriPermissions().get(0).isWritePermission());
    }

    @Test
    public void l1DeniedPermissionOffersRetryAndSettingsInBothLists() {
        // Nothing is granted, so the start asks for the storage permissions and the answer is a
        // refusal.
        MainActivity main = startMain();
        assertArrayEquals(StoragePermissions.storagePermissions, AppTestSupport.answerPermissions(main));
        assertEquals("Permission not granted", ShadowToast.getTextOfLatestToast());
        Dialog images = ShadowDialog.getLatestDialog();
        // Positive retries the request, which is refused again and shows a new dialog; negative
        // then opens this app's details in the system settings.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.answerPermissions(main);
        assertNotSame(images, ShadowDialog.getLatestDialog());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        Intent settings = nextScreen(main);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + main.getPackageName()), settings.getData());

        // On the videos list, negative opens settings and positive asks again; that last request
        // stays pending.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            click(main, R.id.statusVideosBtn);
            AppTestSupport.answerPermissions(main);
            clickDialogButton(button);
        }
        // The settings screen from the first pass is found past the permission requests queued
        // around it.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextScreen(main).getAction());
        // Granting before answering turns the pending retry into a grant, after which the grant
        // button for the tree shows.
        AppTestSupport.grantStoragePermissions();
        AppTestSupport.answerPermissions(main);
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.grantpermissionand11).getVisibility());
    }

    @Test
    public void l2ListsImagesAndVideosWithEmptyViewAndTutorial() throws IOException {
        pickedTree();
        status("ABCDEFGHIJKL_one.jpg");
        status("ABCDEFGHIJKL_two.jpg");
        File video = status("ABCDEFGHIJKL_clip.mp4");
        // .nomedia sits in the folder but becomes neither an image row nor a video row.
        status(".nomedia");
        MainActivity main = startMain();
        // Two images; the video is not in this list.
        list(main, R.id.my_recycler_view_0, 2);
        assertEquals(View.GONE, main.findViewById(R.id.isEmptyList).getVisibility());
        click(main, R.id.tutorialBtn);
        assertEquals(HowToUseActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        click(main, R.id.statusVideosBtn);
        list(main, R.id.my_recycler_view_0, 1);
        assertEquals(View.GONE, main.findViewById(R.id.isEmptyList).getVisibility());
        click(main, R.id.tutorialBtn);
        assertEquals(HowToUseActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        // Deleting the only video and reopening the list gives zero rows and shows the empty view.
        assertTrue(video.delete());
        click(main, R.id.statusVideosBtn);
        list(main, R.id.my_recycler_view_0, 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.isEmptyList).getVisibility());
    }

    /** Leaving the lists while slow storage still loads them (to the other list, then closing): late results are dropped. */
    @Test
    public void l2LeavingTheListsWhileTheyLoadDropsTheirLateResults() throws Exception {
        pickedTree();
        status("ABCDEFGHIJKL_photo.jpg");
        status("ABCDEFGHIJKL_clip.mp4");
        CountDownLatch storage = new CountDownLatch(1);
        // Blocks AsyncTask's serial executor, so any background work the lists queue behind this
        // task cannot start until the latch opens.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                storage.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(AppTestSupport.context(), MainActivity.class)).setup();
        // Switching to videos queues that list's load as well; both loads are still waiting when
        // the activity is destroyed.
        click(controller.get(), R.id.statusVideosBtn);
        controller.pause().stop().destroy();
        storage.countDown();
        CountDownLatch loaded = new CountDownLatch(1);
        // In serial order this task runs only after the held-back loads; once it has, the main
        // looper runs their late results against the destroyed screen, and the test passes if
        // nothing throws.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        AppTestSupport.idleFor(1);
    }

    /** No launcher entry: a host starts it by explicit intent (am start -n), which needs it exported. */
    @Test
    public void mainActivityIsExportedForExplicitStarts() throws Exception {
        // Reads the merged manifest through the package manager.
        ComponentName main = new ComponentName(AppTestSupport.context(), MainActivity.class);
        assertTrue(AppTestSupport.context().getPackageManager().getActivityInfo(main, 0).exported);
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity main = startMain();
        click(main, R.id.settingsBtn);
        assertEquals(SettingActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void l3SavingARowCopiesItIntoTheSavedFolder() throws IOException {
        pickedTree();
        status("ABCDEFGHIJKL_photo.jpg");
        MainActivity main = startMain();
        // The row's save button copies the file; the copy's content equals its name, as status
        // wrote it.
        list(main, R.id.my_recycler_view_0, 1).getChildAt(0).findViewById(R.id.saveItem).performClick();
        AppTestSupport.idleFor(1);
        File saved = new File(StatusFolders.statusFolder, "ABCDEFGHIJKL_photo.jpg");
        assertEquals("ABCDEFGHIJKL_photo.jpg", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals("Saved...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void l4RecentViewerSwipesSavesSharesRepostsAndGoesBack() throws IOException {
        pickedTree();
        status("ABCDEFGHIJKL_one.jpg");
        status("ABCDEFGHIJKL_two.jpg");
        MainActivity main = startMain();
        list(main, R.id.my_recycler_view_0, 2).getChildAt(0).performClick();
        RecentStatusShowActivity viewer = follow(main, RecentStatusShowActivity.class);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        // Swiping to the second page makes the buttons act on that item.
        pager.setCurrentItem(1);
        AppTestSupport.idleFor(1);
        Uri shown = viewer.images.get(1).uri;

        click(viewer, R.id.saveBtn);
        // The saved name is the last part of the shown item's document id.
        String name = new File(DocumentsContract.getDocumentId(shown)).getName();
        assertTrue(new File(StatusFolders.statusFolder, name).isFile());
        assertEquals("Saved...", ShadowToast.getTextOfLatestToast());

        click(viewer, R.id.shareBtn);
        // Share goes through a chooser, whose EXTRA_INTENT holds the actual send intent, with the
        // shown URI as its stream.
        Intent share = nextScreen(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(shown, share.getParcelableExtra(Intent.EXTRA_STREAM));
        click(viewer, R.id.repostBtn);
        Intent repost = nextScreen(viewer);
        // Repost sends the same URI straight to the com.whatsapp package.
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(shown, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        click(viewer, R.id.backBtn);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void l5VideoPlaysClosesAtItsEndAndToastsWhenUnplayable() throws IOException {
        pickedTree();
        status("ABCDEFGHIJKL_clip.mp4");
        MainActivity main = startMain();
        click(main, R.id.statusVideosBtn);
        list(main, R.id.my_recycler_view_0, 1).getChildAt(0).performClick();
        RecentStatusShowActivity viewer = follow(main, RecentStatusShowActivity.class);
        ((ViewPager) viewer.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.imageView).performClick();
        // Peeked, not taken, so follow can still consume it and the same intent can build a second
        // player below.
        Intent play = shadowOf(viewer).peekNextStartedActivity();
        VideoViewActivity player = follow(viewer, VideoViewActivity.class);

        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(viewer.images.get(0).uri.toString(), video.getVideoURIString());
        // The shadow's listeners are called by hand: prepared starts playback, and completion
        // closes the player.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());

        VideoViewActivity unplayable = Robolectric.buildActivity(VideoViewActivity.class, play).setup().get();
        // An error callback on a fresh player shows the toast instead of playing.
        shadowOf((VideoView) unplayable.findViewById(R.id.video_view)).getOnErrorListener().onError(null, 1, 0);
        assertEquals("Can't Play Video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void l6SavedListTabsAndViewerSharesRepostsAndDeletes() throws IOException {
        AppTestSupport.grantStoragePermissions();
        // Saved files are written straight into StatusFolders.statusFolder, with no tree picked.
        StatusFolders.statusFolder.mkdirs();
        File first = new File(StatusFolders.statusFolder, "first.jpg");
        File second = new File(StatusFolders.statusFolder, "second.png");
        File clip = new File(StatusFolders.statusFolder, "clip.mp4");
        for (File file : new File[]{first, second, clip}) {
            Files.write(file.toPath(), file.getName().getBytes(StandardCharsets.UTF_8));
        }
        MainActivity main = startMain();
        click(main, R.id.savedStatusBtn);
        // Two images, the jpg and the png, and one video; the images tab's radio button starts
        // checked.
        list(main, R.id.my_recycler_view_1, 2);
        assertTrue(((RadioButton) main.findViewById(R.id.radio1)).isChecked());
        click(main, R.id.videoBtn);
        list(main, R.id.my_recycler_view_1, 1).getChildAt(0).findViewById(R.id.card_view).performClick();
        assertTrue(((RadioButton) main.findViewById(R.id.radio2)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.radio1)).isChecked());
        SavedStatusShowActivity videoViewer = follow(main, SavedStatusShowActivity.class);
        ((ViewPager) videoViewer.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.imageView).performClick();
        // The saved viewer passes the file path as videoPath rather than a URI.
        assertEquals(clip.getAbsolutePath(), nextScreen(videoViewer).getStringExtra("videoPath"));

        click(main, R.id.imagesBtn);
        list(main, R.id.my_recycler_view_1, 2).getChildAt(0).findViewById(R.id.card_view).performClick();
        SavedStatusShowActivity viewer = follow(main, SavedStatusShowActivity.class);
        String shown = viewer.images.get(0).path;
        click(viewer, R.id.shareBtn);
        Intent share = nextScreen(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Saved files are shared through a URI whose authority is the app's package name, and
        // repost passes that same URI.
        assertEquals(main.getPackageName(), shared.getAuthority());
        assertEquals("image/*", share.getType());
        click(viewer, R.id.repostBtn);
        Intent repost = nextScreen(viewer);
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(shared, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        click(viewer, R.id.deleteBtn);
        // Confirming deletes the shown file and leaves one page, so the viewer stays open.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(shown).exists());
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertFalse(viewer.isFinishing());
        // Deleting the last remaining image empties the pager and closes the viewer.
        click(viewer, R.id.deleteBtn);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists() || second.exists());
        assertTrue(viewer.isFinishing());
    }
}
