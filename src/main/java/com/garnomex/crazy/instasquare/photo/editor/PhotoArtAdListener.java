package com.garnomex.crazy.instasquare.photo.editor;

import d.d.a.l;

/**
 * Same outcome for success and error: gears stop, processLayout goes GONE and artRecycler is
 * re-enabled.
 */
class PhotoArtAdListener implements l {
    final PhotoArtActivity activity;

    PhotoArtAdListener(PhotoArtActivity photoArtActivity) {
        this.activity = photoArtActivity;
    }

    @Override
    public void a() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(8);
        this.activity.artRecycler.setEnabled(true);
    }

    @Override
    public void onSuccess() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(8);
        this.activity.artRecycler.setEnabled(true);
    }
}
