/*
 * One click handler serves two screens, chosen by mode: mode 0 shares the status shown in the
 * viewer's pager, and any other mode makes the downloads fragment reload its downloaded files. The
 * target is cast to the type that mode expects, so a mismatched pair throws ClassCastException on
 * click.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.fragments.StatusDownloadsFragment;
import com.telvonor.status.downloadvideo.sr.activities.RecentStatusShowActivity;

public final class RecentStatusShareListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public RecentStatusShareListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object target = this.target;
        switch (i) {
            case 0:
                RecentStatusShowActivity activity = (RecentStatusShowActivity) target;
                // With no statuses loaded there is nothing to share, so the viewer is closed
                // instead.
                if (activity.images.size() > 0) {
                    Uri uri = activity.images.get(activity.bind.viewPager.getCurrentItem()).uri;
                    Intent intent = new Intent("android.intent.action.SEND", Uri.parse(String.valueOf(uri)));
                    String chooserTitle = "Share Image using";
                    if (uri.toString().endsWith(".mp4")) {
                        intent.setDataAndType(uri, "video/*");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        chooserTitle = "Share video using";
                    } else {
                        intent.setDataAndType(uri, "image/*");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                    }
                    activity.startActivity(Intent.createChooser(intent, chooserTitle));
                    return;
                }
                activity.finish();
                return;

            default:
                StatusDownloadsFragment fragment = (StatusDownloadsFragment) target;
                fragment.loadDownloadedFiles();
                return;
        }
    }
}
