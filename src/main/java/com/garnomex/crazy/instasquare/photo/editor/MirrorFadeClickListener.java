package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Handles tab 3 in PhotoMirrorActivity. Like tab 2, it leaves blurSeekBar visibility unchanged.
 */
class MirrorFadeClickListener implements View.OnClickListener {
    final PhotoMirrorActivity activity;

    MirrorFadeClickListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.overlayImageNoText.startAnimation(this.activity.jumpAnimation4);
        this.activity.selectTab3.setVisibility(8);
        this.activity.unselectTab0.setVisibility(0);
        this.activity.unselectTab1.setVisibility(0);
        this.activity.unselectTab2.setVisibility(0);
        this.activity.unselectTab3.setVisibility(0);
        this.activity.unselectTab4.setVisibility(0);
        this.activity.unselectTab5.setVisibility(0);
        this.activity.mirrorCard.setVisibility(8);
        this.activity.itemGrid.setVisibility(8);
        this.activity.backButton.setVisibility(8);
        this.activity.categoryGrid.setVisibility(8);
    }
}
