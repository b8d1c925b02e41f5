/*
 * A PhotoMirrorActivity click handler that plays jumpAnimation4 on overlayImageNoText and resets
 * the tab strip: it hides selectTab3 and shows all six unselected tab views. It also hides
 * mirrorCard, itemGrid, backButton and categoryGrid, closing any open panel, and leaves
 * blurSeekBar as it is.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class MirrorFadeClickListener implements View.OnClickListener {
    final PhotoMirrorActivity activity;

    MirrorFadeClickListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.overlayImageNoText.startAnimation(this.activity.jumpAnimation4);
        this.activity.selectTab3.setVisibility(View.GONE);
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
