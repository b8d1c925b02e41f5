package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Success and a() share one body: stop the gears, hide the progress layout and re-enable the art
 * list.
 */
class PhotoArtCallbackListener implements d.d.a.l {
    final PhotoArtActivity activity;
    PhotoArtCallbackListener(PhotoArtActivity activity){this.activity=activity;}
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
