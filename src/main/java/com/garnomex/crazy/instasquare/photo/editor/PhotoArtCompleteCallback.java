/*
 * Picasso callback for PhotoArtActivity that ends the busy state the same way on success and on
 * error. Both gear animations stop, processLayout is hidden and artRecycler accepts input again.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtCompleteCallback implements Callback {
    final PhotoArtActivity activity;

    PhotoArtCompleteCallback(PhotoArtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        // Re-enabling the list on error as well keeps a failed load from leaving it disabled.
        activity.artRecycler.setEnabled(true);
    }

    @Override
    public void onSuccess() {
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);
    }
}
