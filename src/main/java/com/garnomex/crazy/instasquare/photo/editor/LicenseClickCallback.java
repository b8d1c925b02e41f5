/*
 * The completion action that PreferenceLicenseClickListener gives to InterstitialAdManager.
 * onComplete builds an intent for LicenseActivity from the application context of the fragment's
 * activity and starts it through the fragment, so the fragment must still be attached when it
 * runs.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class LicenseClickCallback implements InterstitialAdManager.AdCompletionListener {
    final PreferenceLicenseClickListener host;

    LicenseClickCallback(PreferenceLicenseClickListener host) {
        this.host = host;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(this.host.fragment.getActivity().getApplicationContext(), LicenseActivity.class);
        this.host.fragment.startActivity(intent);
    }
}
