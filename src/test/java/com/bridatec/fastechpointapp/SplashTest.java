/*
 * Checks that creating Splash raises the launch count to 1 and that, when no ad fills, it waits
 * exactly 1500 ms of main-looper time before it starts MainActivity and finishes.
 */
package com.bridatec.fastechpointapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launchCountsAndHandsOnToMainActivityWhenTheAdDoesNotFill() {
        // Only create is run, so the count must be raised in onCreate.
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        assertEquals(1, new PrefManager(splash).getCount());

        // At 1499 ms, one millisecond short of the delay, nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The last millisecond reaches 1500 ms and fires the hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
