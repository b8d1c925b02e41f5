/*
 * Builds StartActivity, waits for the intent it starts and checks that it leads to MainActivity,
 * whose grid then has an adapter of eight tiles. The second test runs StartActivityTimerTask nine
 * times on a separate thread so that the screen has a backlog of checks. It expects exactly one
 * start of home, followed by the screen finishing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher's timer passes and the home screen shows its tiles. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesHomeWithEightTiles() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The launcher's timer runs on its own, so the started intent is polled for up to 20
        // seconds.
        Waits.until(null, () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 20_000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        GridView grid = home.findViewById(R.id.homeGridView);
        assertNotNull(grid.getAdapter());
        assertEquals(8, grid.getAdapter().getCount());
    }

    @Test
    public void ticksThatPassEightBeforeTheScreenChecksStillOpenHomeOnce() throws InterruptedException {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        Thread timer = new Thread(() -> {
            for (int i = 0; i < 9; i++) {
                new StartActivityTimerTask(splash).run();
            }
        });
        timer.start();
        timer.join(); // the screen was busy: its nine checks are still queued
        Intent[] next = new Intent[1];
        Waits.until(null, () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null, 5_000);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        Waits.until(null, splash::isFinishing, 5_000);
        // A second read returns null, which shows the later queued checks started nothing more.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
