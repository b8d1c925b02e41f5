/*
 * After the interstitial step, opens TextFormatActivity for a result under request code 1 with a
 * fade transition.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class ShapesTextCallback implements InterstitialAdManager.AdCompletionListener {

    final PhotoShapesActivity activity;

    ShapesTextCallback(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    @Override
    public void onComplete() {
        final Intent intent = new Intent(activity.getApplicationContext(), TextFormatActivity.class);
        activity.startActivityForResult(intent, 1);
        // overridePendingTransition has to come right after startActivityForResult to apply to
        // this transition.
        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
