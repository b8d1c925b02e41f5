/*
 * Runs after the interstitial finishes: opens TextFormatActivity for a result under request code
 * 1, then sets a fade transition, which must follow the start call to apply to that launch.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class InstaSquareTextListener implements InterstitialAdManager.AdCompletionListener {
    final InstaSquareActivity activity;

    InstaSquareTextListener(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(activity.getApplicationContext(), TextFormatActivity.class);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
