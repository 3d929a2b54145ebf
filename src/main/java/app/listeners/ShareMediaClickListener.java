/*
 * Shares the saved item on the viewer's current page through the system chooser. Its file is
 * wrapped in a FileProvider content uri whose authority is the app's package name; with an empty
 * list the viewer closes instead.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.telvonor.status.downloadvideo.sr.activities.SavedStatusShowActivity;

import java.io.File;

public final class ShareMediaClickListener implements View.OnClickListener {
    public final SavedStatusShowActivity activity;

    @Override
    public final void onClick(View view) {
        SavedStatusShowActivity activity = this.activity;
        if (activity.images.size() > 0) {
            String str = activity.images.get(activity.binding.viewPager.getCurrentItem()).path;
            Intent shareIntent = new Intent("android.intent.action.SEND", Uri.parse(String.valueOf(str)));
            String packageName = activity.getPackageName();
            File theImage = new File(str);
            // setDataAndType below replaces the uri given to the Intent constructor, so receivers
            // see only the content uri.
            Uri imageUri = FileProvider.getUriForFile(activity, packageName, theImage);
            String chooserTitle;
            if (str.endsWith(".mp4")) {
                shareIntent.setDataAndType(imageUri, "video/*");
                shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                chooserTitle = "Share video using";
            } else {
                shareIntent.setDataAndType(imageUri, "image/*");
                shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                chooserTitle = "Share Image using";
            }
            activity.startActivity(Intent.createChooser(shareIntent, chooserTitle));
        } else {
            activity.finish();
        }
    }

    public ShareMediaClickListener(SavedStatusShowActivity activity) {
        this.activity = activity;
    }
}
