/*
 * A click handler for a SettingsFragment preference. It passes the host activity and a
 * LicenseClickCallback to InterstitialAdManager.showInterstitial, and that callback opens
 * LicenseActivity. Returning true marks the click as handled.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.preference.Preference;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class PreferenceLicenseClickListener implements Preference.OnPreferenceClickListener {
    final SettingsFragment fragment;

    PreferenceLicenseClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        InterstitialAdManager.showInterstitial(this.fragment.getActivity(), new LicenseClickCallback(this), 1);
        return true;
    }
}
