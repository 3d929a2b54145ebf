// Stand-in for Google Mobile Ads' VideoController (an ad service, not rebuilt here). The app reads its internal
// lock a and delegate b, sets the delegate with b(x) and the lifecycle callbacks with setVideoLifecycleCallbacks.
package com.google.android.gms.ads;

public final class VideoController {
    /** Lock guarding b. */
    public final Object a = new Object();
    /** The video controller of the ad's media, null when the ad has no video. */
    public Object b;
    public VideoLifecycleCallbacks callbacks;

    public void b(Object videoController) {
        synchronized (a) {
            b = videoController;
        }
    }

    /**
     * Only stores the callbacks and nothing here calls them, while the library calls them as the
     * ad's video plays.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {
        synchronized (a) {
            callbacks = videoLifecycleCallbacks;
        }
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
