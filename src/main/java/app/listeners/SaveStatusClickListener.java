/*
 * Copies the status item on the viewer's current page into the app's status folder. On API 30 and
 * later it passes the item's path to StatusSaver.saveDocument and rescans the folder. Below that,
 * it copies the file itself, strips a prefix from the name, registers the result with the media
 * scanner and shows where the file went.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.RecentStatusShowActivity;

import app.storage.StatusFolders;
import com.telvonor.status.downloadvideo.sr.model.StatusItem;
import app.util.FileCopier;
import app.util.PathJoiner;

import java.io.File;
import java.io.IOException;

public final class SaveStatusClickListener implements View.OnClickListener {
    public final RecentStatusShowActivity activity;

    @Override
    public final void onClick(View view) {
        RecentStatusShowActivity activity = this.activity;
        String folderPath = activity.statusFolderPath;
        // With no items the viewer just closes, before any index is read from the pager.
        if (activity.images.size() <= 0) {
            activity.finish();
            return;
        }
        StatusItem item = activity.images.get(activity.bind.viewPager.getCurrentItem());

        if (Build.VERSION.SDK_INT >= 30) {
            StatusFolders.createStatusFolder();
            try {
                com.telvonor.status.downloadvideo.sr.utils.StatusSaver.saveDocument(activity, Uri.parse(item.path).toString());
            } catch (Exception e) {
                e.printStackTrace();
                // If saveDocument throws, the stack trace is printed and no scan or toast follows.
                return;
            }
            StatusFolders.scanStatusFolder(activity);
            Toast.makeText(activity, "Saved...", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean folderExists = StatusFolders.statusFolder.exists();
        File dir = StatusFolders.statusFolder;
        if (!folderExists) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        String filePath = item.path;
        String name = filePath.substring(filePath.lastIndexOf("/") + 1);
        try {
            // A copy failure is printed and ends the save; the scan, rename and toast below don't run.
            FileCopier.copyToDirectory(new File(filePath), new File(folderPath));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // The copied file keeps the source name, so the new name drops its first 12 characters. A
        // name of exactly 12 characters gives an empty name, and a shorter one throws
        // StringIndexOutOfBoundsException.
        String newFileName = name.substring(12);
        File destFile = new File(PathJoiner.join(folderPath, newFileName));
        String scanType;
        if (item.uri.toString().endsWith(".mp4")) {
            scanType = "video/*";
        } else {
            scanType = "image/*";
        }
        MediaScannerConnection.scanFile(activity,
                new String[]{destFile.getAbsolutePath()},
                new String[]{scanType},
                new EmptyMediaScanListener()
        );
        new File(folderPath, name).renameTo(new File(folderPath, newFileName));
        Toast.makeText(activity, activity.getResources().getString(R.string.saved_to) + folderPath + newFileName, Toast.LENGTH_LONG).show();
    }

    public SaveStatusClickListener(RecentStatusShowActivity activity) {
        this.activity = activity;
    }
}
