package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Both callbacks restore the screen the same way: they stop the gears, hide the overlay and
 * re-enable the art list.
 */
class PhotoArtRetryListener implements d.d.a.l {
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
    public void a() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(View.GONE);
        this.activity.artRecycler.setEnabled(true);
    }
}
