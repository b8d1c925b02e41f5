/*
 * Robolectric tests of MainActivity outside its tiles, run offline. They check the storage
 * rationale dialog and permission request, the folders home creates and the hidden ad area. They
 * also check the intent each navigation-drawer item starts and the Facebook menu item's choice of
 * URI. The drawer helper runs a menu item and returns the next activity started.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Home around its tiles: storage permission and folders, the drawer, the Facebook menu item. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenusTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void offline() {
        Waits.offline();
    }

    @Test
    public void homeAsksForStorageMakesItsFoldersAndHidesTheAdSpaceOffline() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latest dialog right after setup is the storage rationale home shows while the
        // permission is not granted.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You need to grant access to Write Storage", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper by the click before the request is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // Request code 1 is what home's permission result handler receives.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        // Home creates both the visible creations folder and a hidden dot-named temporary folder.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Art and Square Photo Editor").isDirectory());
        assertTrue(new File(Environment.getExternalStorageDirectory(), ".Instasquaretemp").isDirectory());
        // With no network, the native ad container is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.nativeParent).getVisibility());
    }

    @Test
    public void storageIsNotAskedForOnceGranted() {
        // Granting before home starts must skip both the dialog and the request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    /**
     * Runs the drawer item as if it were selected and returns the activity it started, or null if
     * it started none.
     */
    private static Intent drawer(MainActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirPages() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Share wraps an ACTION_SEND in a chooser that attaches the app's own installed APK and
        // ends its text with the store link.
        Intent share = drawer(home, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(app.getApplicationInfo().sourceDir, ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(home.getString(R.string.app_play_store_link)));
        assertEquals("market://details?id=" + home.getPackageName(), drawer(home, R.id.rateus).getDataString());
        // Feedback is likewise wrapped in a chooser; the address comes from a string resource and
        // the subject ends with the version.
        Intent mail = drawer(home, R.id.feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{home.getString(R.string.Email_Developer)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Version:1.0"));
        assertEquals(home.getString(R.string.app_play_store_link), drawer(home, R.id.moreapp).getDataString());
        assertEquals(home.getString(R.string.app_play_store_link), drawer(home, R.id.more).getDataString());
        assertEquals(home.getString(R.string.account_play_store_link), drawer(home, R.id.account).getDataString());
    }

    @Test
    public void drawerExitOpensTheRateScreenAndHomeFinishes() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home button opens the drawer, and the test waits until it is open before running the
        // exit item.
        shadowOf(home).clickMenuItem(android.R.id.home);
        Waits.until(home, () -> home.drawerLayout.isDrawerOpen(GravityCompat.START), 5_000);
        // The exit item starts RateActivity and finishes home.
        assertEquals(RateActivity.class.getName(), drawer(home, R.id.austin).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void facebookLikeOpensThePageInTheFacebookAppOnlyWhenItIsThere() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.facebook_like);
        // With no Facebook app installed, the page opens as its plain URL.
        assertEquals(home.facebookUrl, shadowOf(home).getNextStartedActivity().getDataString());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.applicationInfo = new ApplicationInfo();
        facebook.applicationInfo.packageName = facebook.packageName;
        // Installs a package named like the Facebook app in the shadow package manager, so home's
        // check finds it.
        shadowOf(app.getPackageManager()).installPackage(facebook);
        shadowOf(home).clickMenuItem(R.id.facebook_like);
        assertEquals("fb://facewebmodal/f?href=" + home.facebookUrl, shadowOf(home).getNextStartedActivity().getDataString());
    }
}
