/*
 * Opens VideoViewActivity for a status whose URI string ends in .mp4, passing the whole URI string
 * as the "videoPath" extra. Taps on other statuses do nothing.
 */
package app.media;

import android.content.Intent;
import android.view.View;

import com.telvonor.status.downloadvideo.sr.activities.VideoViewActivity;

import com.telvonor.status.downloadvideo.sr.model.StatusItem;

public final class StatusClickListener implements View.OnClickListener {
    public final StatusPagerAdapter adapter;
    public final StatusItem item;

    public StatusClickListener(StatusPagerAdapter adapter, StatusItem statusItem) {
        this.adapter = adapter;
        this.item = statusItem;
    }

    @Override
    public final void onClick(View view) {
        // The test is case-sensitive and runs on the full URI string, so a query or fragment after
        // the file name hides the suffix.
        if (item.uri.toString().endsWith(".mp4")) {
            Intent intent = new Intent(adapter.activity, VideoViewActivity.class);
            intent.putExtra("videoPath", item.uri.toString());
            adapter.activity.startActivity(intent);
        }
    }
}
