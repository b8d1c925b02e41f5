/*
 * Image load callback that ends the processing state the same way on success and on error: both
 * gear animations stop, processLayout is hidden and artRecycler accepts input again.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtAdListener implements Callback {
    final PhotoArtActivity activity;

    PhotoArtAdListener(PhotoArtActivity photoArtActivity) {
        this.activity = photoArtActivity;
    }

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
