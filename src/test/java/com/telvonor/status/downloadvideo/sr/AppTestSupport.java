/*
 * Gives the Robolectric tests a known starting point and the helpers around it. resetAppState
 * wipes the app's static flags, caches, bus observers, purchases and logged events, which
 * otherwise survive from one test to the next in the same process. useDeviceStorage and
 * registerDocumentsProvider put a primary volume and a documents provider over one temporary
 * folder; the grant, install and write helpers shape permissions, packages and status files;
 * idleUntil and idleFor drive the main looper. Tests call reset first, then storage, then the
 * provider.
 */
package com.telvonor.status.downloadvideo.sr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import org.robolectric.RuntimeEnvironment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClientImpl;
import com.android.externalstorage.ExternalStorageProvider;
import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.nio.file.Files;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.InterstitialManager;
import app.billing.AdPrefs;
import app.util.LiveDataHolder;
import app.storage.StoragePermissions;
import app.storage.UriConstants;
import app.events.MessageBus;
import app.media.MediaCache;

/** What the start and the tests share: a fresh app state, the storage the app reads, and waiting for it. */
public final class AppTestSupport {
    /** The messengers' .Statuses folders below external storage, by STATUS_DATA_TYPE (1, 2, 3). */
    public static final String[] STATUSES = {null, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses",
            "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses",
            "Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses"};
    /** The tree the user picks in the older screens: WhatsApp's .Statuses folder under Android/media. */
    public static final Uri STATUSES_TREE = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY,
            "primary:" + STATUSES[1]);

    /**
     * Null until the first useDeviceStorage call, then reused by every later test in the same
     * process.
     */
    private static File storageRoot;

    private AppTestSupport() {
    }

    /** Static state that outlives one Robolectric test: the app's flags, caches and the stand-ins' stores. */
    public static void resetAppState() throws IllegalAccessException {
        // Every static non-final field of AdFlags goes back to its zero value; the fields must be
        // boolean, int or long, because the last branch hands 0L to any other type.
        for (Field field : AdFlags.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                field.setAccessible(true);
                Class<?> type = field.getType();
                // Each branch is cast to Object so the conditional keeps a boxed Integer for int
                // fields; without the casts, 0 and 0L would be promoted to a common long and an
                // int field would be handed a Long.
                field.set(null, type == boolean.class ? (Object) false : type == int.class ? (Object) 0 : (Object) 0L);
            }
        }
        // AdPrefs.prefs is left null, so a test that edits it calls AdPrefs.getInstance first, as
        // pickedTree in the screen tests does.
        AdPrefs.prefs = null;
        AdPrefs.instance = null;
        InterstitialManager.interstitialAd = null;
        InterstitialManager.callback = null;
        InterstitialManager.canLoad = true;
        InterstitialManager.timeoutPosted = false;
        InterstitialManager.timeoutHandler = null;
        InterstitialManager.isPaused = false;
        MediaCache.savedItems.clear();
        MediaCache.recentItems.clear();
        // Screens an earlier test left open still observe the app's static buses: drop them.
        clearObservers(UriConstants.resultLiveData);
        clearObservers(MessageBus.liveData);
        clearObservers(LiveDataHolder.flagLiveData);
        // These setValue calls run after the observers are gone, so no screen left open reacts to
        // the reset values.
        UriConstants.resultLiveData.setValue(null);
        // The app's buses keep their last value; these are their resting values (tabs shown, no flag).
        MessageBus.liveData.setValue(Boolean.TRUE);
        LiveDataHolder.flagLiveData.setValue(Boolean.FALSE);
        BillingClientImpl.clearPurchases();
        FirebaseAnalytics.getInstance(context()).getLoggedEvents().clear();
    }

    /**
     * Reads LiveData's private mObservers by reflection and removes each observer found there
     * through the public removeObserver. The observers are collected into a list first so the map
     * is not changed while it is being walked; each entry's key is the observer. A missing field
     * becomes an IllegalStateException.
     */
    private static void clearObservers(LiveData<?> liveData) throws IllegalAccessException {
        List<Observer<?>> observers = new ArrayList<>();
        try {
            Field field = LiveData.class.getDeclaredField("mObservers");
            field.setAccessible(true);
            for (Object entry : (Iterable<?>) field.get(liveData)) {
                observers.add((Observer<?>) ((Map.Entry<?, ?>) entry).getKey());
            }
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        for (Observer<?> observer : observers) {
            liveData.removeObserver((Observer) observer);
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Primary external storage laid out as on a device: one folder for the whole run (the app keeps its
     * path in a static field), emptied for each test, also giving getExternalMediaDirs() and the
     * primary storage volume.
     */
    public static void useDeviceStorage() throws IOException {
        if (storageRoot == null) {
            storageRoot = Files.createTempDirectory("status-saver-storage").toFile();
        }
        // Emptied before the shadows are pointed at it, so each test starts without files from an
        // earlier one.
        deleteContents(storageRoot);
        ShadowEnvironment.setExternalStorageDirectory(storageRoot.toPath());
        ShadowEnvironment.addExternalDir(storageRoot.getAbsolutePath());
        // A primary, emulated, mounted volume over the same folder, so the volume named primary
        // that the tree document ids start with exists for StorageManager.
        StorageVolume primary = new StorageVolumeBuilder("primary", storageRoot, "Internal storage",
                android.os.Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build();
        shadowOf(context().getSystemService(StorageManager.class)).addStorageVolume(primary);
    }

    /**
     * Depth-first: a folder's children go before the folder itself, since a directory only deletes
     * once it is empty; listFiles returns null for a plain file, which ends the recursion there.
     * The root folder passed in is kept.
     */
    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }

    /** Registers the stand-in of the system's external-storage documents provider. */
    public static void registerDocumentsProvider() {
        // Exported with URI grants allowed and MANAGE_DOCUMENTS for both read and write, so access
        // comes through URI permissions such as the persisted tree grant.
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        info.writePermission = android.Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
    }

    /** The persisted read+write grant on Android/media that the picker gives (API 30 and up). */
    public static void grantMediaTree() {
        // Persists read and write together on the app's root URI, as a picker result carrying both
        // flags would.
        context().getContentResolver().takePersistableUriPermission(UriConstants.treeRootUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /** WhatsApp in the package manager, as the older screens' folder button needs. */
    public static void installWhatsApp() {
        // A PackageInfo holding only the package name is enough for the package manager to report
        // that package as installed.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(context().getPackageManager()).installPackage(whatsApp);
    }

    public static void grantStoragePermissions() {
        // Grants every name in StoragePermissions.storagePermissions to the application, so later
        // checkSelfPermission calls on its activities report them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StoragePermissions.storagePermissions);
    }

    /** Answers the app's runtime-permission request as the system does, by the shadow's grants; returns the names asked. */
    public static String[] answerPermissions(Activity activity) {
        // Expects a permission request to be pending; otherwise getNextStartedActivityForResult
        // gives null, or names is null when the intent carries no names.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < results.length; i++) {
            // Each result is PERMISSION_GRANTED or PERMISSION_DENIED as the names are currently
            // held, so calling grantStoragePermissions first turns the answer into a grant.
            results[i] = activity.checkSelfPermission(names[i]);
        }
        // The reply is RESULT_OK with the same names and matching results, followed by a second of
        // looper time for the app's callback and any dialog it posts.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        idleFor(1);
        return names;
    }

    /** The .Statuses folder of the messenger of the given type, created. */
    public static File statusesDir(int type) {
        // Indexed by type: STATUSES[0] is null, so types run from 1 to 3; mkdirs makes missing
        // parents and leaves an existing folder alone.
        File dir = new File(Environment.getExternalStorageDirectory(), STATUSES[type]);
        dir.mkdirs();
        return dir;
    }

    /** Writes a status file with the given content and modification time. */
    public static File writeStatus(int type, String name, byte[] content, long lastModified) throws IOException {
        File file = new File(statusesDir(type), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        // Set after the stream is closed, since writing would otherwise update the modification
        // time again.
        file.setLastModified(lastModified);
        return file;
    }

    /** The folder the app saves statuses of the given type into. */
    public static File savedDir(int type) {
        return new File(app.util.UtilsKt.getAbsoluteFolder(type));
    }

    /** Runs the main looper, letting the app's background work (coroutines on Dispatchers.IO) finish, until done. */
    public static void idleUntil(BooleanSupplier done) {
        // Polls: each round runs the main-looper tasks that are due, checks done, and otherwise
        // sleeps 20 ms so background threads can progress, for at most 10 seconds of wall time.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt restores the flag and returns without another check, leaving the
                // outcome to the caller's next assertion.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets the posted work of the next seconds run (splash delays, ad stand-ins). */
    public static void idleFor(int seconds) {
        // Advances the main looper's clock by the given seconds and runs every task due within
        // that span, so work posted with a delay up to that long fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
