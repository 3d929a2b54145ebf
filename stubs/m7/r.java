// Stand-in for Google Mobile Ads' VideoController (m7.r; an ad service, not rebuilt here; the app calls it under
// its build's obfuscated names). The app reads its lock a and delegate b, sets the delegate with b(x) and the
// lifecycle callbacks with a(cb).
package m7;

public final class r {
    /** Lock guarding b. */
    public final Object a = new Object();
    /** The video controller of the ad's media, null when the ad has no video. */
    public Object b;
    public a_2 callbacks;

    public void b(Object videoController) {
        synchronized (a) {
            b = videoController;
        }
    }

    public void a(a_2 videoLifecycleCallbacks) {
        synchronized (a) {
            callbacks = videoLifecycleCallbacks;
        }
    }

    /** VideoController.VideoLifecycleCallbacks; a() is the end of the video. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
