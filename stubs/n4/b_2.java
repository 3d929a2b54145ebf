// Stand-in for the double-tap controller interface of vkay94's DoubleTapPlayerView library (n4.b_2 in the
// app's obfuscated build; the library is not on Maven Central). DoubleTapPlayerView tells its controller
// (YouTubeOverlay) each tap made in double-tap mode and when that mode ends.
package n4;

public interface b_2 {
    /** A tap in double-tap mode (the second tap of a double tap, or any tap that quickly follows). */
    void onDoubleTapProgress(float x, float y);

    /** Double-tap mode has ended. */
    void a();
}
