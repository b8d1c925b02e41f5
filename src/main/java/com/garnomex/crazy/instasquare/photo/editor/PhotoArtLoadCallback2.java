/*
 * Picasso load callback for the art screen. On success and on error alike it stops both gear
 * animations, hides the processing layout and re-enables artRecycler, so the list becomes usable
 * again whatever the outcome.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtLoadCallback2 implements Callback {
    PhotoArtLoadCallback2(PhotoArtActivity activity) {
        this.activity = activity;
    }

    final PhotoArtActivity activity;

    @Override
    public void onError() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(View.GONE);
        this.activity.artRecycler.setEnabled(true);
    }

    @Override
    public void onSuccess() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(View.GONE);
        this.activity.artRecycler.setEnabled(true);
    }
}
