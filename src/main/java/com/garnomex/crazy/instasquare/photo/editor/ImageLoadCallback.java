package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Callback for the file-backed blur load. Both methods stop the gear animations and hide
 * processLayout, so the overlay clears whichever one fires.
 */
class ImageLoadCallback implements Callback {
    final ShapeSeekBarListener owner;

    ImageLoadCallback(ShapeSeekBarListener shapeSeekBarListener) {
        this.owner = shapeSeekBarListener;
    }

    @Override
    public void onError() {
        this.owner.activity.bigGearImage.clearAnimation();
        this.owner.activity.smallGearImage.clearAnimation();
        this.owner.activity.processLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        this.owner.activity.bigGearImage.clearAnimation();
        this.owner.activity.smallGearImage.clearAnimation();
        this.owner.activity.processLayout.setVisibility(View.GONE);
    }
}
