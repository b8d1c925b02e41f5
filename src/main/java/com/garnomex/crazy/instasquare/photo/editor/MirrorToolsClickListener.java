/*
 * A PhotoMirrorActivity click handler that plays jumpAnimation1 on mirrorImageNoText, hides
 * selectTab0 and shows all six unselected tab views. It also hides mirrorCard, blurSeekBar,
 * itemGrid, backButton and categoryGrid, returning the screen to its state with no tab selected.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class MirrorToolsClickListener implements View.OnClickListener {
    final PhotoMirrorActivity activity;

    MirrorToolsClickListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.mirrorImageNoText.startAnimation(this.activity.jumpAnimation1);
        this.activity.selectTab0.setVisibility(View.GONE);
        this.activity.unselectTab0.setVisibility(View.VISIBLE);
        this.activity.unselectTab1.setVisibility(View.VISIBLE);
        this.activity.unselectTab2.setVisibility(View.VISIBLE);
        this.activity.unselectTab3.setVisibility(View.VISIBLE);
        this.activity.unselectTab4.setVisibility(View.VISIBLE);
        this.activity.unselectTab5.setVisibility(View.VISIBLE);
        this.activity.mirrorCard.setVisibility(View.GONE);
        this.activity.blurSeekBar.setVisibility(View.GONE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.GONE);
    }
}
