package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.squareup.picasso.Callback;

/**
 * Success and error share one body: stop the gears, hide the progress layout and re-enable the art
 * list.
 */
class PhotoArtCallbackListener implements Callback {
    final PhotoArtActivity activity;
    PhotoArtCallbackListener(PhotoArtActivity activity){this.activity=activity;}
    @Override
    public void onError() {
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
