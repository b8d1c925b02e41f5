/*
 * A Picasso callback for PhotoArtActivity whose two methods do identical work: stop bigGear and
 * smallGear, hide processLayout and enable artRecycler again.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoArtRetryListener implements Callback {
    final PhotoArtActivity activity;

    PhotoArtRetryListener(PhotoArtActivity activity) {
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
