/*
 * Robolectric tests that start from the main status screen with a granted media tree and follow a
 * row into the image viewer, the video player, and the Saved tab's share and delete actions. Each
 * test writes status or saved files timed from T0, opens the main screen on a tab through tab(),
 * taps a row, and picks up the started activity through started(), which opens it with the
 * recorded intent. Every activity opened goes into opened, so tearDown can close them. The helpers
 * idle the main looper until a condition holds, since loads and saves finish asynchronously.
 */
package com.telvonor.status.downloadvideo.sr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;
import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import app.ads.InterstitialManager;
import app.fragments.ImageListFragment;
import app.fragments.VideoListFragment;
import app.fragments.StatusDownloadsFragment;
import app.fragments.StatusTabsFragment;
import app.media.MediaAdapter;
import app.model.MediaFile;

/** What a status row leads to from the main screen: the image viewer, the player, the Saved tab, share, delete. */
@RunWith(RobolectricTestRunner.class)
public class StatusViewerTest {
    /**
     * Fixed base time. Offsets from it set each file's modification time, which decides the
     * newest-first order of every list these tests check.
     */
    private static final long T0 = 1_700_000_000_000L;

    /**
     * Set by tab(). started() and title() read it, so a test must call tab() before either.
     */
    private MainStatusActivity main;
    /**
     * Every controller opened, in opening order, for tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetAppState();
        AppTestSupport.useDeviceStorage();
        AppTestSupport.registerDocumentsProvider();
        // Access to the media tree is granted before any screen opens, so the main screen starts
        // past the picker step that StartRun answers.
        AppTestSupport.grantMediaTree();
    }

    /** Closes what the test opened, so that its lists stop observing the app's shared state. */
    @After
    public void tearDown() {
        // Walks backwards so the activities opened last are torn down first. Each one goes through
        // pause, stop and destroy, the lifecycle order a closing activity follows.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // the returned activity is already shown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A status the app saved earlier, in its folder for the messenger type. */
    private static File saved(int type, String name, long time) throws IOException {
        File dir = AppTestSupport.savedDir(type);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file's content is its own name, so a share or read test can check the bytes it
            // gets back.
            out.write(bytes(name));
        }
        // The time is set after the stream closes, because writing would otherwise move the
        // modification time to now.
        file.setLastModified(time);
        return file;
    }

    /**
     * The main screen with the given tab tapped; returns that tab's fragment once its list is shown and no load of it
     * is still running (the page's first start and its resume each load it).
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(int index, Class<T> type, int rows) {
        // Each call opens a new main screen, so a test calls tab() once.
        main = open(MainStatusActivity.class, null);
        StatusTabsFragment tabs = (StatusTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentLoad);
        // A click on the tab's view selects it as a user tap would, which brings up that page's
        // fragment.
        tabs.getBinding().tabLayout.getTabAt(index).view.performClick();
        AppTestSupport.idleFor(1);
        // One-element array, because the lambda below cannot assign a local variable.
        Fragment[] found = new Fragment[1];
        AppTestSupport.idleUntil(() -> {
            // All child fragments are scanned and the last of the wanted type is kept.
            for (Fragment fragment : tabs.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    found[0] = fragment;
                }
            }
            // The wait ends only when the row count matches exactly and no load is running,
            // because a load still in flight could replace a list that already has the right size.
            return found[0] != null && adapter(found[0]).getCurrentList().size() == rows && !loading(found[0]);
        });
        return (T) found[0];
    }

    /**
     * The three list fragments expose their adapter differently. Any other fragment type falls
     * through to the StatusDownloadsFragment cast and fails with ClassCastException.
     */
    private static MediaAdapter adapter(Fragment fragment) {
        if (fragment instanceof ImageListFragment) {
            return ((ImageListFragment) fragment).getMediaAdapter();
        }
        if (fragment instanceof VideoListFragment) {
            return ((VideoListFragment) fragment).getMediaAdapter();
        }
        return ((StatusDownloadsFragment) fragment).mediaAdapter;
    }

    /**
     * Same dispatch as adapter(), for each fragment's loading flag.
     */
    private static boolean loading(Fragment fragment) {
        if (fragment instanceof ImageListFragment) {
            return ((ImageListFragment) fragment).loading;
        }
        if (fragment instanceof VideoListFragment) {
            return ((VideoListFragment) fragment).isLoading;
        }
        return ((StatusDownloadsFragment) fragment).isLoading();
    }

    /**
     * Reads the tab's visible text, e.g. "Saved (2)", which the Saved tab updates with its count.
     */
    private String title(int index) {
        StatusTabsFragment tabs = (StatusTabsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentLoad);
        return String.valueOf(tabs.getBinding().tabLayout.getTabAt(index).getText());
    }

    private static List<String> names(MediaAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (MediaFile item : adapter.getCurrentList()) {
            names.add(item.name);
        }
        return names;
    }

    /** Taps a view of a shown row. */
    private static void tapRow(RecyclerView list, int position, int viewId) {
        // A row has no holder until the list has laid it out. Waiting first keeps the tap from
        // failing on null.
        AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /**
     * getNextStartedActivity takes the recorded intent off the shadow's queue. Opening the
     * activity with that same intent carries its extras over.
     */
    private <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /**
     * Files are listed newest first: b.jpg (T0+2000), c.png (T0+1000), a.jpg (T0). Row 1 is
     * therefore c.png, and the viewer opens at 2/3.
     */
    @Test
    public void imageRowOpensViewerThatSwipesSavesSharesAndGoesBack() throws Exception {
        AppTestSupport.writeStatus(1, "a.jpg", bytes("image a"), T0);
        AppTestSupport.writeStatus(1, "b.jpg", bytes("image b"), T0 + 2000);
        AppTestSupport.writeStatus(1, "c.png", bytes("image c"), T0 + 1000);
        ImageListFragment images = tab(0, ImageListFragment.class, 3);
        tapRow(images.getBinding().recyclerView, 1, R.id.cl);

        SwipeAbleImagesActivity viewer = started(SwipeAbleImagesActivity.class);
        TextView counter = viewer.findViewById(R.id.tvLimit);
        assertEquals("2/3", counter.getText().toString());
        // Right moves one page on, to the last page, where the right arrow is hidden. Two lefts
        // then go back to the first page, item 0.
        viewer.findViewById(R.id.SwipeRight).performClick();
        assertEquals("3/3", counter.getText().toString());
        assertEquals(View.GONE, viewer.findViewById(R.id.SwipeRight).getVisibility());
        viewer.findViewById(R.id.SwipeLeft).performClick();
        viewer.findViewById(R.id.SwipeLeft).performClick();
        assertEquals("1/3", counter.getText().toString());
        assertEquals(0, viewer.getBinding().viewPager.getCurrentItem());

        // The action button saves the shown status (the newest, b.jpg); a second tap finds it saved.
        viewer.findViewById(R.id.ivDownload).performClick();
        // The saved copy goes to savedDir(1) under the same name.
        File copy = new File(AppTestSupport.savedDir(1), "b.jpg");
        // The save finishes asynchronously, and its success toast is what signals that the copy
        // exists.
        AppTestSupport.idleUntil(() -> viewer.getString(R.string.downloaded_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("image b", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
        viewer.findViewById(R.id.ivDownload).performClick();
        // The second tap checks without idling: the "already downloaded" toast is shown at once.
        assertEquals(viewer.getString(R.string.already_downloaded), ShadowToast.getTextOfLatestToast());

        viewer.findViewById(R.id.ivShare).performClick();
        Intent send = chooser(viewer, Intent.ACTION_SEND);
        // The shared stream is the shown item, item 0, which is b.jpg.
        assertEquals(viewer.getPhotosList().get(0).uriString, String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)));

        // Back: with the viewer's interstitial flag off it closes at once; with it on, after the ad.
        InterstitialManager.loadInterstitial(viewer, viewer.getSharedPrefs());
        // The loaded ad is held in InterstitialManager's static field, so the second viewer below
        // still finds it.
        AppTestSupport.idleUntil(() -> InterstitialManager.interstitialAd != null);
        InterstitialAd ad = InterstitialManager.interstitialAd;
        viewer.findViewById(R.id.ivBackPress).performClick();
        assertTrue(viewer.isFinishing());
        assertFalse(ad.shown);
        // The flag is set before the second viewer opens; it is reopened with the first viewer's
        // intent, so it shows the same list.
        AdFlags.imageViewBackInterstitialEnabled = true;
        SwipeAbleImagesActivity again = open(SwipeAbleImagesActivity.class, viewer.getIntent());
        again.getOnBackPressedDispatcher().onBackPressed();
        // With the flag on, the viewer finishes only after the ad, hence the wait.
        AppTestSupport.idleUntil(again::isFinishing);
        assertTrue(ad.shown);
    }

    @Test
    public void videoRowOpensPlayerThatPlaysAndWhoseControlsWork() throws Exception {
        // The files carry WAV content under .mp4 names. Each is 12 seconds long, short enough to
        // play to its end here.
        AppTestSupport.writeStatus(1, "one.mp4", wav(12), T0);
        AppTestSupport.writeStatus(1, "two.mp4", wav(12), T0 + 1000);
        AtomicLong played = new AtomicLong();
        // The listener sums the audio bytes written, so playUntil can tell when sound has actually
        // played.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.addAndGet(data.length));
        // Listed newest first: two.mp4 (T0+1000), then one.mp4, so row 1 is one.mp4.
        VideoListFragment videos = tab(1, VideoListFragment.class, 2);
        tapRow(videos.binding.recyclerView, 1, R.id.cl);

        // It plays the tapped video (the older, last of the list); at its end it stops at 0.
        ExoPlayerActivity player = started(ExoPlayerActivity.class);
        ExoPlayer exo = player.exoPlayerHelper.getPlayer();
        assertEquals("one.mp4", ((TextView) player.findViewById(R.id.videoTitle)).getText().toString());
        playUntil(() -> played.get() > 0);
        playUntil(() -> !exo.getPlayWhenReady() && exo.getPlaybackState() == Player.STATE_READY);
        // The player's playlist follows the list, so one.mp4 sits at window 1.
        assertEquals(1, exo.getCurrentWindowIndex());
        assertTrue(String.valueOf(exo.getCurrentMediaItem().playbackProperties.uri).endsWith("one.mp4"));
        assertEquals(0, exo.getCurrentPosition());
        ImageView playPause = player.findViewById(R.id.playPauseBtn);
        // The drawable's resource id shows the play icon after the clip has ended.
        assertEquals(R.drawable.play_icon, shadowOf(playPause.getDrawable()).getCreatedFromResId());

        // Controls, each checked before the player's own events come back.
        playPause.performClick();
        assertTrue(exo.isPlaying());
        assertEquals(R.drawable.pause_icon, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        playPause.performClick();
        assertFalse(exo.getPlayWhenReady());
        player.findViewById(R.id.repeatBtn).performClick();
        assertEquals(Player.REPEAT_MODE_ONE, exo.getRepeatMode());
        player.findViewById(R.id.repeatBtn).performClick();
        assertEquals(Player.REPEAT_MODE_OFF, exo.getRepeatMode());
        player.findViewById(R.id.fullscreenBtn).performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player.binding.playerView.getResizeMode());
        player.findViewById(R.id.rotateBtn).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());

        // A double tap on the right seeks 10 s forward, on the left 10 s back.
        View screen = player.binding.frameLayout;
        // 0.9 of the width lands on the right half, so position 0 becomes 10,000 ms. 0.1 lands on
        // the left half and brings it back to 0.
        doubleTap(screen, screen.getWidth() * 0.9f);
        assertEquals(10_000, exo.getCurrentPosition());
        doubleTap(screen, screen.getWidth() * 0.1f);
        assertEquals(0, exo.getCurrentPosition());

        // Dragging the seek bar while playing pauses, seeks, then plays on.
        player.binding.playerView.showController();
        // The controller is shown and laid out first, so the time bar has a size to touch.
        AppTestSupport.idleFor(1);
        DefaultTimeBar bar = player.findViewById(R.id.exo_progress);
        // Starts playback again after the pause above, so the drag below begins while playing.
        playPause.performClick();
        float y = bar.getHeight() / 2f;
        // Touching down near the left end pauses playback.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        assertFalse(exo.getPlayWhenReady());
        // Dragging to half the bar's width seeks to about half of the 12 s clip, about 6,000 ms,
        // which is why the check is above 5,000.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        assertTrue(exo.getPlayWhenReady());
        assertTrue(exo.getCurrentPosition() > 5_000);

        // Locked, only the lock button stays; unlocked, the controls come back.
        player.findViewById(R.id.lockButton).performClick();
        assertEquals(View.GONE, playPause.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.backBtn).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.lockButton).getVisibility());
        player.findViewById(R.id.lockButton).performClick();
        assertEquals(View.VISIBLE, playPause.getVisibility());

        player.findViewById(R.id.backBtn).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void savedTabListsSavedStatusesWithSubTabsAndCount() throws Exception {
        // Three saved files belong to messenger type 1 and one to type 2. The type-2 file must
        // never appear.
        saved(1, "s1.jpg", T0);
        saved(1, "s2.png", T0 + 1000);
        saved(1, "v1.mp4", T0 + 2000);
        saved(2, "other.jpg", T0);
        // The images sub-tab shows first: s2.png (T0+1000), then s1.jpg. v1.mp4 and the type-2
        // file are left out, and the tab title counts only what is listed.
        StatusDownloadsFragment savedTab = tab(2, StatusDownloadsFragment.class, 2);
        assertEquals(List.of("s2.png", "s1.jpg"), names(savedTab.mediaAdapter));
        assertEquals("Saved (2)", title(2));

        // The videos sub-tab lists only v1.mp4, and the title follows with its count.
        savedTab.binding.videoBtn.performClick();
        AppTestSupport.idleUntil(() -> names(savedTab.mediaAdapter).equals(List.of("v1.mp4")));
        assertEquals("Saved (1)", title(2));
        assertTrue(savedTab.binding.videosTab.isChecked());
        assertFalse(savedTab.binding.imagesTab.isChecked());

        savedTab.binding.imagesBtn.performClick();
        AppTestSupport.idleUntil(() -> savedTab.mediaAdapter.getCurrentList().size() == 2);
        assertTrue(savedTab.binding.imagesTab.isChecked());
    }

    @Test
    public void savedVideoPlaysAndBackCloses() throws Exception {
        saved(1, "s1.jpg", T0);
        // saved() writes the name as content first; this replaces it with a 5 s WAV the player can
        // decode.
        Files.write(saved(1, "v1.mp4", T0).toPath(), wav(5));
        // Only s1.jpg is expected, because the images sub-tab shows first.
        StatusDownloadsFragment savedTab = tab(2, StatusDownloadsFragment.class, 1);
        savedTab.binding.videoBtn.performClick();
        AppTestSupport.idleUntil(() -> names(savedTab.mediaAdapter).equals(List.of("v1.mp4")));
        tapRow(savedTab.binding.recyclerView, 0, R.id.cl);

        AtomicLong played = new AtomicLong();
        // The listener is added before the player opens, so it counts from the player's first
        // audio.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.addAndGet(data.length));
        ExoPlayerActivity player = started(ExoPlayerActivity.class);
        playUntil(() -> played.get() > 0);
        assertEquals("v1.mp4", ((TextView) player.findViewById(R.id.videoTitle)).getText().toString());
        player.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void shareOnSavedRowSendsReadableUri() throws Exception {
        saved(1, "s1.jpg", T0);
        StatusDownloadsFragment savedTab = tab(2, StatusDownloadsFragment.class, 1);
        tapRow(savedTab.binding.recyclerView, 0, R.id.ivShare);

        // The Saved row shares with ACTION_SEND_MULTIPLE even for a single file.
        Intent send = chooser(main, Intent.ACTION_SEND_MULTIPLE);
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        // Reading through the content resolver proves the shared URI opens. The content is the
        // name saved() wrote.
        try (InputStream in = main.getContentResolver().openInputStream(uris.get(0))) {
            assertEquals("s1.jpg", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void deleteOnSavedRowAsksThenDeletesAndReloads() throws Exception {
        File s1 = saved(1, "s1.jpg", T0);
        File s2 = saved(1, "s2.jpg", T0 + 1000);
        StatusDownloadsFragment savedTab = tab(2, StatusDownloadsFragment.class, 2);

        // Row 0 is s2.jpg, the newer file. Cancel closes the dialog and leaves it on disk.
        tapRow(savedTab.binding.recyclerView, 0, R.id.ivDelete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.delete_des1), ((TextView) dialog.findViewById(R.id.tvDeleteDetail)).getText().toString());
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(s2.exists());

        tapRow(savedTab.binding.recyclerView, 0, R.id.ivDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tvOk).performClick();
        AppTestSupport.idleUntil(() -> savedTab.mediaAdapter.getCurrentList().size() == 1);
        assertFalse(s2.exists());
        assertTrue(s1.exists());
        assertEquals("Saved (1)", title(2));
        assertEquals(main.getString(R.string.delete_succ), ShadowToast.getTextOfLatestToast());

        // The last one gone, the empty view shows.
        tapRow(savedTab.binding.recyclerView, 0, R.id.ivDelete);
        // The row's view is kept before the delete, for the tap on the detached row at the end.
        View lastRow = savedTab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvOk).performClick();
        AppTestSupport.idleUntil(() -> savedTab.mediaAdapter.getCurrentList().isEmpty());
        assertFalse(s1.exists());
        assertEquals("Saved (0)", title(2));
        assertEquals(View.VISIBLE, savedTab.binding.emptyView.getVisibility());
        // A tap on the removed row's delete has no item to ask about.
        lastRow.findViewById(R.id.ivDelete).performClick();
        // The latest dialog is still the earlier confirm, so the detached row's tap opened none.
        assertEquals(confirm, ShadowDialog.getLatestDialog());
    }

    @Test
    public void viewerOfSavedImageDeletesShownOne() throws Exception {
        File s1 = saved(1, "s1.jpg", T0);
        File s2 = saved(1, "s2.jpg", T0 + 1000);
        StatusDownloadsFragment savedTab = tab(2, StatusDownloadsFragment.class, 2);
        // Row 1 is s1.jpg, the older file, so the viewer shows it.
        tapRow(savedTab.binding.recyclerView, 1, R.id.cl);

        SwipeAbleImagesActivity viewer = started(SwipeAbleImagesActivity.class);
        TextView action = viewer.findViewById(R.id.ivDownload);
        // For a saved item the action button reads "delete" instead of offering a save.
        assertEquals(viewer.getString(R.string.delete), action.getText().toString());
        action.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tvOk).performClick();
        TextView counter = viewer.findViewById(R.id.tvLimit);
        // The list entry goes on the IO thread; the counter follows on the main thread.
        AppTestSupport.idleUntil(() -> !s1.exists() && "1/1".contentEquals(counter.getText()));
        assertTrue(s2.exists());
        assertEquals(1, viewer.getPhotosList().size());
        // The toast text equals the delete string itself.
        assertEquals(viewer.getString(R.string.delete), ShadowToast.getTextOfLatestToast());

        // Deleting the last one closes the viewer.
        action.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tvOk).performClick();
        AppTestSupport.idleUntil(viewer::isFinishing);
        assertFalse(s2.exists());
    }

    /** The chooser the activity started; returns the intent it offers. */
    private static Intent chooser(Activity activity, String action) {
        // The activity started a chooser; its EXTRA_INTENT is the actual send intent, checked
        // against the wanted action.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(action, send.getAction());
        return send;
    }

    /** Lets the player run on, the clock moving a second at a time, until done. */
    private static void playUntil(BooleanSupplier done) {
        AppTestSupport.idleUntil(() -> {
            // Each round advances the looper by one second, so a 12 s clip takes about twelve
            // rounds to reach its end.
            AppTestSupport.idleFor(1);
            return done.getAsBoolean();
        });
    }

    private static void doubleTap(View view, float x) {
        // Two taps, at 0 and 100 ms, each with its up 10 ms after its down. 100 ms is within
        // Android's default 300 ms double-tap timeout.
        for (long t = 0; t <= 100; t += 100) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 100, 0));
        }
    }

    /** A mono 16-bit 8 kHz WAV of silence; the player reads it by content, whatever its name. */
    private static byte[] wav(int seconds) {
        // 8000 samples per second at 2 bytes each is 16,000 bytes per second, e.g. 192,000 bytes
        // for 12 s.
        int size = 16000 * seconds;
        // The 44 bytes are the header. The buffer starts zeroed, so the samples after the header
        // are silence.
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is the file size minus 8 (36 + data). The fmt chunk is 16 bytes: PCM format 1,
        // 1 channel, 8000 Hz, 16,000 bytes per second, block align 2, 16 bits per sample. The data
        // chunk size comes last.
        wav.put(bytes("RIFF")).putInt(36 + size).put(bytes("WAVEfmt ")).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put(bytes("data")).putInt(size);
        return wav.array();
    }
}
