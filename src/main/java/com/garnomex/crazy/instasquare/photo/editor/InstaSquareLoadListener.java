package com.garnomex.crazy.instasquare.photo.editor;

/**
 * Both callbacks hide the progress layout that onProgressChanged showed. Unlike the art listeners,
 * nothing is re-enabled here.
 */
class InstaSquareLoadListener implements d.d.a.l {
    final BackgroundSeekListener owner;

    InstaSquareLoadListener(BackgroundSeekListener seekListener) {
        this.owner = seekListener;
    }

    @Override
    public void onSuccess() {
        this.owner.activity.bigGear.clearAnimation();
        this.owner.activity.smallGear.clearAnimation();
        this.owner.activity.processLayout.setVisibility(8);
    }

    @Override
    public void a() {
        this.owner.activity.bigGear.clearAnimation();
        this.owner.activity.smallGear.clearAnimation();
        this.owner.activity.processLayout.setVisibility(8);
    }
}
