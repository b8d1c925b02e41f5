package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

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
        this.owner.activity.processLayout.setVisibility(View.GONE);
    }

    @Override
    public void a() {
        this.owner.activity.bigGear.clearAnimation();
        this.owner.activity.smallGear.clearAnimation();
        this.owner.activity.processLayout.setVisibility(View.GONE);
    }
}
