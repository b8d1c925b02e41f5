package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

/**
 * Runs after the interstitial. Opens FilterActivity on the temp image with request code 11, whose
 * result replaces the mirrored photo.
 */
class PhotoMirrorActionListener implements InterstitialAdManager.AdCompletionListener {

    final PhotoMirrorDialogListener owner;

    PhotoMirrorActionListener(PhotoMirrorDialogListener photoMirrorDialogListener) {
        this.owner = photoMirrorDialogListener;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(owner.activity.getApplicationContext(), FilterActivity.class);
        intent.putExtra("image", owner.activity.tempImagePath);
        owner.activity.startActivityForResult(intent, 11);
    }
}
