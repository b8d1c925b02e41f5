package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Handles tab 1 in PhotoMirrorActivity. It animates the icon, clears the selected look, shows
 * every unselected tab and hides the panels and blur seek bar.
 */
class MirrorOverlayHideListener implements View.OnClickListener {
    final PhotoMirrorActivity activity;

    MirrorOverlayHideListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.blurImageNoText.startAnimation(this.activity.jumpAnimation2);
        this.activity.selectTab1.setVisibility(8);
        this.activity.unselectTab0.setVisibility(0);
        this.activity.unselectTab1.setVisibility(0);
        this.activity.unselectTab2.setVisibility(0);
        this.activity.unselectTab3.setVisibility(0);
        this.activity.unselectTab4.setVisibility(0);
        this.activity.unselectTab5.setVisibility(0);
        this.activity.mirrorCard.setVisibility(8);
        this.activity.blurSeekBar.setVisibility(8);
        this.activity.itemGrid.setVisibility(8);
        this.activity.backButton.setVisibility(8);
        this.activity.categoryGrid.setVisibility(8);
    }
}
