// Stand-in for Google Mobile Ads' MediaView (an ad service, not rebuilt here), the view a native ad's main image
// or video is drawn in; layouts name it. The stand-in's ads have no media, so it is a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
