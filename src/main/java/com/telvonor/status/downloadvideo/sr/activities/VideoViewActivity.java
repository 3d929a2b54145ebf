/*
 * Plays one video whose address comes from the "videoPath" intent extra in a VideoView with a
 * standard MediaController. After checking that the toolbar and video view exist, onCreate
 * attaches the prepared, completion and error listeners, each of which receives this activity.
 * Leaving the screen by back or up navigation closes it without any ad.
 */
package com.telvonor.status.downloadvideo.sr.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;

import com.telvonor.status.downloadvideo.sr.R;

import app.activities.BaseActivity;
import app.listeners.VideoPreparedListener;
import app.listeners.VideoCompletionListener;
import app.listeners.VideoErrorListener;

public class VideoViewActivity extends BaseActivity {

    /**
     * Created once and anchored to the video view, which places the playback controls relative to
     * it.
     */
    public MediaController mediaController;
    public String videoPath;
    public VideoView videoView;
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_video_view, null, false);
        int missingId = R.id.toolbar;
        // The toolbar and video view are only checked for presence, and a missing one leads to the
        // throw with its resource name.
        if (ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
            missingId = R.id.video_view;
            if (ViewBindings.findChildViewById(view, R.id.video_view) != null) {
                setContentView(view);

                Intent launchIntent = getIntent();
                if (launchIntent != null) {
                    videoPath = launchIntent.getStringExtra("videoPath");
                }

                videoView = findViewById(R.id.video_view);
                if (mediaController == null) {
                    mediaController = new MediaController(this);
                    mediaController.setAnchorView(videoView);
                }
                videoView.setMediaController(mediaController);
                // The extra must be present: Uri.parse throws NullPointerException on a null
                // string.
                videoView.setVideoURI(Uri.parse(videoPath));
                videoView.setOnPreparedListener(new VideoPreparedListener(this));
                videoView.setOnCompletionListener(new VideoCompletionListener(this));
                videoView.setOnErrorListener(new VideoErrorListener(this));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void handleBack() {
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
