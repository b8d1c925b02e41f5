/*
 * On a click, builds an ACTION_VIEW intent for the URI in the account_play_store_link string and
 * starts it from the fragment.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Opens the developer's store page.
 */
class MoreAppPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    MoreAppPreferenceClickListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Any failure, such as no app able to handle the link, is only logged. True is returned
        // either way, so the click always counts as handled.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(fragment.getResources().getString(R.string.account_play_store_link)));
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
