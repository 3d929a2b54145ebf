/*
 * Drives the app through its first start inside Robolectric, printing each step and saving a
 * numbered PNG of each screen it reaches. The start method prepares app state, storage, the
 * documents provider and the served statuses, then either follows the launcher path (splash, main
 * screen, storage-access dialog, picker answer) or hands over to startByIntent. No picker is ever
 * shown: each result is injected through the shadow activity. reached and screenshot share the
 * shot counter, so file names sort in the order the screens were captured.
 */
package com.telvonor.status.downloadvideo.sr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.storage.UriConstants;
import app.events.MessageBus;

/**
 * Run by StartApp, not by the test suite: the launcher activity, as a user meets it on a first start.
 * The splash leads to the main screen, which asks for the storage access; the picker's answer is the
 * Android/media tree, and the main screen then lists the statuses. With the system property "activity", that
 * activity of the app is started by explicit intent instead (see startByIntent).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {
    /**
     * The path is resolved against user.dir, the folder the JVM was started from, not against the
     * classpath.
     */
    private final File screens = new File(System.getProperty("user.dir"), "target/screens");
    /**
     * Incremented only when a PNG is actually written, then used as a two-digit prefix, e.g.
     * 01-SplashActivity.png, 02-MainStatusActivity.png.
     */
    private int shot;

    /**
     * Storage, provider and served files are all set up before any activity is built, so the first
     * screen already starts with a reset state and sees the copied statuses.
     */
    @Test
    public void start() throws Exception {
        AppTestSupport.resetAppState();
        AppTestSupport.useDeviceStorage();
        AppTestSupport.registerDocumentsProvider();
        serveStatuses(System.getProperty("statuses"));
        screens.mkdirs();
        String activity = System.getProperty("activity");
        // An empty property counts as unset, so -Dactivity= still follows the launcher path.
        if (activity != null && !activity.isEmpty()) {
            startByIntent(activity);
            return;
        }

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        reached(splash);
        // Three seconds of looper time let the splash start its next activity, the same wait
        // SplashTest relies on.
        AppTestSupport.idleFor(3);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The main screen is built from the splash's own recorded intent, so any extras the splash
        // put on it reach the main screen.
        MainStatusActivity main = Robolectric.buildActivity(MainStatusActivity.class, next).setup().get();
        reached(main);

        Dialog access = ShadowDialog.getLatestDialog();
        // If no dialog is showing, the picker step is skipped and the run goes straight to waiting
        // for the list.
        if (access != null && access.isShowing()) {
            screenshot("storage-access-dialog", access.getWindow().getDecorView());
            // Tapping OK makes the main screen start the picker for a result. Robolectric records
            // that request instead of showing anything.
            access.findViewById(R.id.tvOk).performClick();
            ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
            System.out.println("picker: " + picker.intent.getAction() + ", answered with " + UriConstants.treeRootUri);
            // Delivers the picker's answer: RESULT_OK with the tree root URI as its data, as if
            // the user chose that folder.
            shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(UriConstants.treeRootUri));
        }
        // Waits until the bus holds a String, which is then printed as the main screen's state.
        AppTestSupport.idleUntil(() -> MessageBus.liveData.getValue() instanceof String);
        // The deadline is wall-clock time, not looper time, so the loop keeps idling for about two
        // real seconds. That gives thumbnail loads time to finish before the screenshot.
        long thumbnailsLoaded = System.currentTimeMillis() + 2000;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > thumbnailsLoaded);
        System.out.println("main screen: " + MessageBus.liveData.getValue());
        screenshot(main.getClass().getSimpleName() + "-statuses", main.getWindow().getDecorView());
    }

    /**
     * Starts the app's activity of that name as "am start -n <package>/.<name>" does: by explicit intent, and only
     * when the manifest exports it. WhatsApp is installed, as the images list's folder button needs. The user allows
     * the storage permissions the screen asks for, taps that button and picks the served .Statuses folder.
     */
    private void startByIntent(String name) throws Exception {
        Context context = AppTestSupport.context();
        // The class name is the package name plus the given name. 'MainActivity' therefore becomes
        // <package>.MainActivity, and a class in a subpackage needs its relative path, e.g.
        // 'activities.MainStatusActivity'.
        ComponentName component = new ComponentName(context.getPackageName(), context.getPackageName() + "." + name);
        // getActivityInfo throws NameNotFoundException for a name the manifest does not declare. A
        // declared but unexported activity is refused with SecurityException, as am start would
        // refuse it.
        if (!context.getPackageManager().getActivityInfo(component, 0).exported) {
            throw new SecurityException("not exported: " + component.getClassName());
        }
        AppTestSupport.installWhatsApp();
        // asSubclass fails with ClassCastException if the named class is not an Activity.
        Activity started = Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class),
                new Intent().setComponent(component)).setup().get();
        reached(started);
        // One second of looper time lets the screen's start-up work, including its permission
        // request, run before it is answered.
        AppTestSupport.idleFor(1);

        AppTestSupport.grantStoragePermissions();
        // answerPermissions replies to the screen's pending request with the grants made just
        // before it. The returned names are printed.
        System.out.println("permissions allowed: " + String.join(", ", AppTestSupport.answerPermissions(started)));

        // The folder button of the images list starts the document-tree picker for a result,
        // recorded by the shadow.
        started.findViewById(R.id.grantpermissionand11).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(started).getNextStartedActivityForResult();
        System.out.println("picker: " + picker.intent.getAction() + ", answered with " + AppTestSupport.STATUSES_TREE);
        // The read, write and persistable grant flags are what let the app take a lasting
        // permission on the returned tree.
        shadowOf(started).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(AppTestSupport.STATUSES_TREE).addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        RecyclerView list = started.findViewById(R.id.my_recycler_view_0);
        // The adapter is set only once the list has loaded. Waiting for it keeps the getItemCount
        // call below from failing on null.
        AppTestSupport.idleUntil(() -> list.getAdapter() != null);
        long thumbnailsLoaded = System.currentTimeMillis() + 2000;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > thumbnailsLoaded);
        System.out.println("statuses listed: " + list.getAdapter().getItemCount());
        screenshot(started.getClass().getSimpleName() + "-statuses", started.getWindow().getDecorView());
    }

    /**
     * Copies the top-level files of the given folder into the app's served statuses folder for
     * messenger type 1. A null or empty folder copies nothing.
     */
    private void serveStatuses(String folder) throws IOException {
        if (folder == null || folder.isEmpty()) {
            return;
        }
        File[] files = new File(folder).listFiles();
        // listFiles returns null for a path that is not a readable directory. Failing here stops
        // the run before any screen is built.
        if (files == null) {
            throw new IOException("not a folder: " + folder);
        }
        File statuses = AppTestSupport.statusesDir(1);
        for (File file : files) {
            // Subfolders are skipped; only plain files are served.
            if (file.isFile()) {
                File copy = new File(statuses, file.getName());
                // REPLACE_EXISTING lets a rerun overwrite files left from an earlier copy without
                // failing.
                Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                // Each copy keeps the source's modification time, which decides the order the
                // status lists show them in.
                copy.setLastModified(file.lastModified());
            }
        }
        System.out.println("serving " + statuses.list().length + " statuses from " + folder);
    }

    /**
     * Logs the activity's full class name and saves its window under its simple name.
     */
    private void reached(Activity activity) throws IOException {
        System.out.println("reached " + activity.getClass().getName());
        screenshot(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
    }

    private void screenshot(String name, View view) throws IOException {
        // A view not yet laid out has zero size, and createBitmap rejects a zero dimension. Such a
        // screen is skipped without using up a number.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        // The NATIVE graphics mode on the class is what makes this draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // ++shot runs before formatting, so the first file is 01-…; past 99 the prefix grows to
        // three digits.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
