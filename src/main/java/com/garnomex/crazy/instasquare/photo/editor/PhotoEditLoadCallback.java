/*
 * Picasso load callback created by a BackgroundSeekListener. On either outcome it reaches that
 * listener's activity to stop both gear animations and hide the processing layout. Unlike the art
 * screen's callback, it enables no list.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

class PhotoEditLoadCallback implements Callback {
    PhotoEditLoadCallback(BackgroundSeekListener backgroundSeekListener) {
        this.host = backgroundSeekListener;
    }

    final BackgroundSeekListener host;

    @Override
    public void onError() {
        host.activity.bigGear.clearAnimation();
        host.activity.smallGear.clearAnimation();
        host.activity.processLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        host.activity.bigGear.clearAnimation();
        host.activity.smallGear.clearAnimation();
        host.activity.processLayout.setVisibility(View.GONE);
    }
}
