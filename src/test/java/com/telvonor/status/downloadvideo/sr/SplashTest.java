/*
 * Checks in Robolectric that the splash screen, after three seconds of main-looper time, starts
 * the main status screen and finishes itself.
 */
package com.telvonor.status.downloadvideo.sr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telvonor.status.downloadvideo.sr.activities.MainStatusActivity;
import com.telvonor.status.downloadvideo.sr.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashLeadsToMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the paused main looper's clock by three seconds runs whatever the splash
        // posted with a delay up to that time. Without it, no next activity would be recorded and
        // next would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainStatusActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows the splash called finish after starting the main screen, so back from
        // the main screen cannot return to it.
        assertTrue(splash.isFinishing());
    }
}
