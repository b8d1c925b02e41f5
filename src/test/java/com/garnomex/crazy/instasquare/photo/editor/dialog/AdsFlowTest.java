/*
 * Tests the interstitial step through InterstitialAdManager's static state. With no ad loaded,
 * showInterstitial runs the continuation for every operation number. Closing an ad runs its
 * continuation at once and starts a cooldown timer on the simulated main looper, which moves
 * adAllowed from true to false. Destroying MainActivity is expected to clear that timer.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.garnomex.crazy.instasquare.photo.editor.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The interstitial step every screen change passes: no ad goes straight on; a closed ad starts a minute without ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The manager's fields are static and outlive a test, so a cooldown left running here would
     * change what the next test sees.
     */
    @After
    public void endCooldown() {
        InterstitialAdManager.cancelCooldown();
        InterstitialAdManager.adAllowed = true;
    }

    @Test
    public void withNoAdLoadedEveryOperationGoesStraightOn() throws InterruptedException {
        // One count per operation, 0 to 4. The await returns true only once all five continuations
        // have run, on whatever thread, within five seconds.
        CountDownLatch done = new CountDownLatch(5);
        for (int operation = 0; operation < 5; operation++) {
            InterstitialAdManager.showInterstitial(app, done::countDown, operation);
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void closingAnAdGoesOnAndHoldsAdsOffForAMinuteUntilHomeCloses() {
        InterstitialAdManager.context = app;
        boolean[] done = new boolean[1];
        new SquareInterstitialListener(() -> done[0] = true).onAdClosed();
        assertTrue(done[0]);
        assertTrue(InterstitialAdManager.adAllowed);
        // After 59 simulated seconds adAllowed is still true. Two more seconds, 61 in all, pass
        // the point where it turns false, so the switch falls between 59 and 61 seconds after the
        // close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(InterstitialAdManager.adAllowed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(InterstitialAdManager.adAllowed);

        // A close from the other listener type comes next. Building and destroying MainActivity
        // must then leave cooldownTimer null.
        new ArtInterstitialListener(() -> { }).onAdClosed();
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertNull(InterstitialAdManager.cooldownTimer);
    }
}
