/*
 * Runs MainActivity and RateActivity under Robolectric and reads the intents they start from their
 * shadows. On home, the first back press only closes an open drawer and starts nothing, while the
 * second starts RateActivity and finishes home. On the rate screen, each button is clicked and the
 * next started intent is taken. This is done first as if a store app answered, and then with
 * activity checks on and only a browser registered for the web store address.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Back on home leads to the rate screen; its buttons go to the store. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void backOnHomeFirstClosesTheDrawerThenOpensTheRateScreen() {
        Waits.offline();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // Selecting the home item opens the drawer here, and the test waits for it to be open so
        // that the following back press meets an open drawer.
        home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        Waits.until(home, () -> drawer.isDrawerOpen(GravityCompat.START), 5_000);
        home.onBackPressed();
        Waits.until(home, () -> !drawer.isDrawerOpen(GravityCompat.START), 5_000);
        // Nothing started, because this press was used up closing the drawer.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.onBackPressed();
        assertEquals(RateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /**
     * Returns null when the click started no activity, which the fallback checks below rely on.
     */
    private static Intent click(RateActivity rate, int id) {
        rate.findViewById(id).performClick();
        return shadowOf(rate).getNextStartedActivity();
    }

    @Test
    public void rateScreenButtonsGoToTheStoreOrSayThereIsNone() {
        RateActivity rate = Robolectric.buildActivity(RateActivity.class).setup().get();
        assertEquals("market://details?id=" + app.getPackageName(), click(rate, R.id.rate_layout).getDataString());
        assertTrue(click(rate, R.id.crazyLayout).getDataString().endsWith("photocollage.photoeditor"));
        assertTrue(click(rate, R.id.pipLayout).getDataString().endsWith("face.photo.editor"));
        assertTrue(click(rate, R.id.editorLayout).getDataString().endsWith("photo.entertainment"));

        // no store app: the rate button falls back to the web store, the others only say so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, an intent is started only if something resolves it. Registering
        // a browser for exactly this VIEW intent leaves the web address as the only route the rate
        // button can take.
        Uri web = Uri.parse(app.getString(R.string.play_store_url) + app.getPackageName());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "web.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        assertEquals(web, click(rate, R.id.rate_layout).getData());
        assertNull(click(rate, R.id.crazyLayout));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        rate.findViewById(R.id.rateClose).performClick();
        assertTrue(rate.isFinishing());
    }
}
