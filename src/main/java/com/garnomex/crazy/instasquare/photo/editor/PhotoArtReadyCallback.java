package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import d.d.a.l;

/**
 * Either callback stops both gears, hides the progress layout and makes the art list usable again.
 */
class PhotoArtReadyCallback implements l {
    final PhotoArtActivity activity;

    PhotoArtReadyCallback(PhotoArtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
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
