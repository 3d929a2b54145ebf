// Stand-in for the double-tap controller interface of vkay94's DoubleTapPlayerView library (the library is
// not on Maven Central). DoubleTapPlayerView tells its controller (YouTubeOverlay) each tap made in
// double-tap mode and when that mode ends.
package com.github.vkay94.dtpv;

/**
 * Lacks the library's onDoubleTapStarted and onDoubleTapProgressUp.
 */
public interface PlayerDoubleTapListener {
    /** A tap in double-tap mode (the second tap of a double tap, or any tap that quickly follows). */
    void onDoubleTapProgressDown(float x, float y);

    /** Double-tap mode has ended. */
    void onDoubleTapFinished();
}
