/*
 * Picasso callback for the front-image reload started by BackgroundSeekListener. Success and error
 * run the same teardown, stopping both gear animations and hiding the progress layout, so the
 * overlay is cleared however the load ends.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class InstaSquareLoadListener implements Callback {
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
    public void onError() {
        this.owner.activity.bigGear.clearAnimation();
        this.owner.activity.smallGear.clearAnimation();
        this.owner.activity.processLayout.setVisibility(View.GONE);
    }
}
