/*
 * Picasso callback that ends PhotoArtActivity's busy state however the load ends. Both methods
 * stop the two gear animations, hide processLayout and enable artRecycler again, so a failed load
 * does not leave the screen blocked.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtLoadListener implements Callback {
    final PhotoArtActivity activity;
    PhotoArtLoadListener(PhotoArtActivity activity){this.activity=activity;}
    @Override
    public void onError() {
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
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
