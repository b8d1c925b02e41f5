package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Both callbacks do the same teardown. They stop both gear animations, hide processLayout and
 * re-enable artRecycler.
 */
class PhotoArtLoadCallback4 implements d.d.a.l {
    final PhotoArtActivity activity;

    PhotoArtLoadCallback4(PhotoArtActivity photoArtActivity) {
        this.activity = photoArtActivity;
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
