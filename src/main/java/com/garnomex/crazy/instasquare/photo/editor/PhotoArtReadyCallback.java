/*
 * Picasso callback that puts PhotoArtActivity back into its idle state when a load finishes.
 * Success and error both stop the gears, hide the overlay and enable artRecycler.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtReadyCallback implements Callback {
    final PhotoArtActivity activity;

    PhotoArtReadyCallback(PhotoArtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);
    }

    @Override
    public void onSuccess() {
        // Success needs the same cleanup as failure, since the overlay was shown before the
        // request started.
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);
    }
}
