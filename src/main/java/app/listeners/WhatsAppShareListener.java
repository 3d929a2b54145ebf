/*
 * Shares the saved item on the viewer's current page straight to one app, chosen by package name,
 * with a FileProvider content uri as the stream. With an empty list the viewer closes instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.telvonor.status.downloadvideo.sr.activities.SavedStatusShowActivity;

import java.io.File;

public final class WhatsAppShareListener implements View.OnClickListener {
    public final SavedStatusShowActivity activity;

    @Override
    public final void onClick(View view) {
        SavedStatusShowActivity activity = this.activity;
        if (activity.images.size() > 0) {
            String packageName = activity.getPackageName();
            String path = activity.images.get(activity.binding.viewPager.getCurrentItem()).path;
            File theImage = new File(path);
            Uri imageUri = FileProvider.getUriForFile(activity, packageName, theImage);
            // Only ActivityNotFoundException is caught below; it is raised when no installed app
            // matches the package set on the intent.
            try {
                Intent whatsappIntent = new Intent("android.intent.action.SEND");
                whatsappIntent.setType("image/*");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra("android.intent.extra.STREAM", imageUri);
                activity.startActivity(whatsappIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, "WhatsApp Not Found on this Phone :(", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.finish();
        }
    }

    public WhatsAppShareListener(SavedStatusShowActivity activity) {
        this.activity = activity;
    }
}
