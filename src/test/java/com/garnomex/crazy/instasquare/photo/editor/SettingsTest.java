/*
 * Each test starts from home, picks the Settings menu item, checks that the started intent targets
 * SettingPreference, builds that screen from the same intent and keeps its PreferenceFragment.
 * Preference clicks then go through the fragment's own screen. The intent each click starts is
 * collected by polling the hosting activity's shadow, so the tests compare intents, not the
 * screens they would open.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The options menu's Settings, offline (the interstitial step goes straight on), and its items. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Set by the setup method and found in content_frame of the settings screen, so the fragment
     * must stay in that container for the lookup to work.
     */
    private PreferenceFragment settings;

    @Before
    public void openSettingsFromHome() {
        Waits.offline();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.setting);
        Intent open = next(home);
        assertEquals(SettingPreference.class.getName(), open.getComponent().getClassName());
        SettingPreference screen = Robolectric.buildActivity(SettingPreference.class, open).setup().get();
        settings = (PreferenceFragment) screen.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static Intent next(Activity drawn) {
        // A one-element array lets the lambda store the intent it found while the condition itself
        // stays a boolean. The first non-null intent ends the wait and is returned.
        Intent[] next = new Intent[1];
        Waits.until(drawn, () -> (next[0] = shadowOf(drawn).getNextStartedActivity()) != null, 10_000);
        return next[0];
    }

    private Intent click(String key) {
        // performClick takes the preference screen that holds the item, not the fragment.
        settings.findPreference(key).performClick(settings.getPreferenceScreen());
        return next(settings.getActivity());
    }

    @Test
    public void settingsShowTheVersionAndLicenceOpensTheLicencePage() {
        assertEquals("1.0", settings.findPreference("Version").getSummary());
        assertEquals(LicenseActivity.class.getName(), click("Licence").getComponent().getClassName());
    }

    @Test
    public void settingsItemsOpenStoreShareAndMail() {
        String pkg = settings.getActivity().getPackageName();
        assertEquals(settings.getString(R.string.account_play_store_link), click("MoreApp").getDataString());
        assertEquals("market://details?id=" + pkg, click("RateUs").getDataString());
        assertEquals("market://details?id=" + pkg, click("Update").getDataString());
        // ShareApp and FeedBack start an intent that wraps the real one, so the share and mail
        // intents are read out of its EXTRA_INTENT.
        Intent share = click("ShareApp").getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + pkg));
        Intent mail = click("FeedBack").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{settings.getString(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject is the app name followed by the version shown in the Version summary, giving
        // the app name plus " 1.0".
        assertEquals(settings.getString(R.string.app_name) + " 1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
