/*
 * A PhotoMirrorActivity click handler that plays jumpAnimation3 on backgroundImageNoText, hides
 * selectTab2 and shows all six unselected tab views. It also hides mirrorCard, itemGrid,
 * backButton and categoryGrid; unlike the tools and overlay handlers, it leaves blurSeekBar
 * untouched.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class MirrorPanelHideListener implements View.OnClickListener {
    final PhotoMirrorActivity activity;

    MirrorPanelHideListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.backgroundImageNoText.startAnimation(this.activity.jumpAnimation3);
        this.activity.selectTab2.setVisibility(View.GONE);
        this.activity.unselectTab0.setVisibility(View.VISIBLE);
        this.activity.unselectTab1.setVisibility(View.VISIBLE);
        this.activity.unselectTab2.setVisibility(View.VISIBLE);
        this.activity.unselectTab3.setVisibility(View.VISIBLE);
        this.activity.unselectTab4.setVisibility(View.VISIBLE);
        this.activity.unselectTab5.setVisibility(View.VISIBLE);
        this.activity.mirrorCard.setVisibility(View.GONE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.GONE);
    }
}
