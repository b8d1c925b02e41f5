package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Both callbacks end processing the same way, so the art list is re-enabled whichever one fires.
 */
class PhotoArtFinishListener implements d.d.a.l {
    final PhotoArtActivity activity;

    PhotoArtFinishListener(PhotoArtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(View.GONE);
        this.activity.artRecycler.setEnabled(true);
    }

    @Override
    public void a() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(View.GONE);
        this.activity.artRecycler.setEnabled(true);
    }
}
