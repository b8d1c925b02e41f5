package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Handles tab 0 in PhotoMirrorActivity. It animates the tab icon, drops the selected look, shows
 * every unselected tab and hides all panels.
 */
class MirrorToolsClickListener implements View.OnClickListener {
    final PhotoMirrorActivity activity;

    MirrorToolsClickListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.mirrorImageNoText.startAnimation(this.activity.jumpAnimation1);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.selectTab0.setVisibility(8);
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
