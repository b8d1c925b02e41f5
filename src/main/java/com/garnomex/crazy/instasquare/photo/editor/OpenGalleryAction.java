/*
 * Ad-completion step for main menu action 3. It starts GalleryActivity from MainActivity, which it
 * reaches through MenuAnimationEndListener and its MainItemClickListener owner. The intent uses
 * the application context as its source.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class OpenGalleryAction implements InterstitialAdManager.AdCompletionListener {
    final MenuAnimationEndListener owner;

    OpenGalleryAction(MenuAnimationEndListener menuAnimationEndListener) {
        this.owner = menuAnimationEndListener;
    }

    @Override
    public void onComplete() {
        Intent myIntent = new Intent(this.owner.owner.activity.getApplicationContext(), GalleryActivity.class);
        this.owner.owner.activity.startActivity(myIntent);
    }
}
