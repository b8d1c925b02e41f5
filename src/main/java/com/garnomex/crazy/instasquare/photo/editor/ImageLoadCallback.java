package com.garnomex.crazy.instasquare.photo.editor;

/**
 * Callback for the file-backed blur load. Both methods stop the gear animations and hide
 * processLayout (8 is View.GONE), so the overlay clears whichever one fires.
 */
class ImageLoadCallback implements d.d.a.l {
    final ShapeSeekBarListener owner;

    ImageLoadCallback(ShapeSeekBarListener shapeSeekBarListener) {
        this.owner = shapeSeekBarListener;
    }

    @Override
    public void a() {
        this.owner.activity.bigGearImage.clearAnimation();
        this.owner.activity.smallGearImage.clearAnimation();
        this.owner.activity.processLayout.setVisibility(8);
    }

    @Override
    public void onSuccess() {
        this.owner.activity.bigGearImage.clearAnimation();
        this.owner.activity.smallGearImage.clearAnimation();
        this.owner.activity.processLayout.setVisibility(8);
    }
}
