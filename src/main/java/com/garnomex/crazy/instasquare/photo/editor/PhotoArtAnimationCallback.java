package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class PhotoArtAnimationCallback implements d.d.a.l {
    final PhotoArtActivity activity;
    PhotoArtAnimationCallback(PhotoArtActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSuccess() {
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);
    }

    @Override
    public void a() {
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
        activity.artRecycler.setEnabled(true);
    }
}
