// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served on Maven Central):
// an animated loading spinner in activity_splash. Here a plain indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores SpinKit styles; shows the platform spinner.
        setIndeterminate(true);
    }
}
