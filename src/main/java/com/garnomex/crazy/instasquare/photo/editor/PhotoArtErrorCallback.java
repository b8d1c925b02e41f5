package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import d.d.a.l;

/**
 * Same handling on both paths: the gears stop, the progress layout hides and the art list is
 * enabled again.
 */
class PhotoArtErrorCallback implements l {
    final PhotoArtActivity activity;

    PhotoArtErrorCallback(PhotoArtActivity activity) {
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
