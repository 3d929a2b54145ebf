/*
 * Handles a tap on a full-screen download page. Files named with .mp4, .avi, .mkv or .gif open
 * VideoViewActivity with the item's path as the "videoPath" extra. Any other file does nothing.
 */
package app.media;

import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.VideoViewActivity;

import java.io.File;

import com.telvonor.status.downloadvideo.sr.model.DownloadItem;

public final class OpenVideoClickListener implements View.OnClickListener {
    public final FullscreenPagerAdapter adapter;
    public final File file;
    public final DownloadItem item;

    public OpenVideoClickListener(FullscreenPagerAdapter adapter, File file, DownloadItem item) {
        this.adapter = adapter;
        this.file = file;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        File file = this.file;
        boolean isVideo = true;
        // The suffix test is case-sensitive, so "clip.MP4" is not treated as video, while a .gif
        // does go to the video screen.
        if (!file.getName().endsWith(".mp4") && !file.getName().endsWith(".avi") && !file.getName().endsWith(".mkv")) {
            if (!file.getName().endsWith(".gif")) {
                isVideo = false;
            }
        }
        if (isVideo) {
            FullscreenPagerAdapter adapter = this.adapter;
            Intent intent = new Intent(adapter.activity, VideoViewActivity.class);
            intent.putExtra("videoPath", this.item.path);
            adapter.activity.startActivity(intent);
        }
    }
}
