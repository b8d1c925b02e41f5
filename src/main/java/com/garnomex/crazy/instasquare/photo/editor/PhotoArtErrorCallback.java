/*
 * Despite its name, this Picasso callback treats success and failure alike. Either way it stops
 * both gears, hides processLayout and enables artRecycler.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtErrorCallback implements Callback {
    final PhotoArtActivity activity;

    PhotoArtErrorCallback(PhotoArtActivity activity) {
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
        // On success the same teardown runs, so the overlay is dismissed whichever way the request
        // ends.
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);
    }
}
