/*
 * Runs after an interstitial ad completes and then opens the SettingPreference screen. The ad
 * manager decides when this is called, so opening settings waits for it.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class MainSettingsCallback implements InterstitialAdManager.AdCompletionListener {
    final MainActivity activity;

    MainSettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity.getApplicationContext(), SettingPreference.class);
        activity.startActivity(intent);
    }
}
