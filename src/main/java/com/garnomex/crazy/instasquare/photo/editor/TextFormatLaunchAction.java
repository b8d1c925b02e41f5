/*
 * Ad-completion step for PhotoMirrorActivity that opens TextFormatActivity for a result under
 * request code 1, with a fade in and fade out transition. The activity's onActivityResult has to
 * match code 1 to handle what comes back.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class TextFormatLaunchAction implements InterstitialAdManager.AdCompletionListener {
    final PhotoMirrorActivity activity;

    TextFormatLaunchAction(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(this.activity.getApplicationContext(), TextFormatActivity.class);
        this.activity.startActivityForResult(intent, 1);
        // Called right after startActivityForResult, because the transition override applies to
        // the launch just made.
        this.activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
