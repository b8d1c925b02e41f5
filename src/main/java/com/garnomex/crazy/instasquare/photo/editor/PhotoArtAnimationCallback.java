/*
 * A Picasso callback that ends PhotoArtActivity's busy state by stopping both gear animations,
 * hiding the process overlay and enabling the art list again. Success and error run the same
 * steps, so the list becomes usable whatever the load outcome.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtAnimationCallback implements Callback {
    final PhotoArtActivity activity;
    PhotoArtAnimationCallback(PhotoArtActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess() {
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);
    }

    @Override
    public void onError() {
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);
    }
}
