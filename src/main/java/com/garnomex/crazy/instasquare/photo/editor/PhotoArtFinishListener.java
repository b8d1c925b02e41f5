/*
 * A Picasso callback for PhotoArtActivity that ends the processing display whatever the load's
 * outcome: it stops both gear animations, hides processLayout and re-enables artRecycler.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtFinishListener implements Callback {
    final PhotoArtActivity activity;

    PhotoArtFinishListener(PhotoArtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(View.GONE);
        this.activity.artRecycler.setEnabled(true);
    }

    @Override
    public void onError() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(View.GONE);
        this.activity.artRecycler.setEnabled(true);
    }
}
