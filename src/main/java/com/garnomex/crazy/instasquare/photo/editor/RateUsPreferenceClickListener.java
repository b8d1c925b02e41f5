/*
 * Handles the settings "Rate us" click by opening the app's store listing through the market
 * scheme and, when no activity can take that, through the store web address kept in resources.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Opens this app's store page: the market scheme first, the web store URL if no app handles it.
 */
class RateUsPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    RateUsPreferenceClickListener(SettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // getActivity() is read at click time, so the fragment must still be attached for the
        // package name to be found.
        String packageName = fragment.getActivity().getPackageName();
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(fragment.getString(R.string.play_store_url) + packageName)));
        }
        // Returning true marks the click as consumed.
        return true;
    }
}
