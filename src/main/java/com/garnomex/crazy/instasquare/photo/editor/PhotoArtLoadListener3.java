package com.garnomex.crazy.instasquare.photo.editor;

/**
 * Both callbacks run the same teardown. They stop the gear animations, hide the progress layout (8
 * is GONE) and re-enable the filter list that onFilterSelected disabled.
 */
class PhotoArtLoadListener3 implements d.d.a.l {
    final PhotoArtActivity activity;

    PhotoArtLoadListener3(PhotoArtActivity photoArtActivity) {
        this.activity = photoArtActivity;
    }

    @Override
    public void onSuccess() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(8);
        this.activity.artRecycler.setEnabled(true);
    }

    @Override
    public void a() {
        this.activity.bigGear.clearAnimation();
        this.activity.smallGear.clearAnimation();
        this.activity.processLayout.setVisibility(8);
        this.activity.artRecycler.setEnabled(true);
    }
}
