package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Selects panel 0, the blur panel. It shows its selected card and the blur seek bar, hides the
 * grids and back button, and resets every other card to unselected.
 */
class InstaSquareFirstPanelClick implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareFirstPanelClick(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // These checks read the previous selection, so they must run before
        // the card visibilities below are reset.
        if (this.activity.cardSelect1.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextBackground.startAnimation(this.activity.exitAnimation);
        }
        if (this.activity.cardSelect2.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextOverlay.startAnimation(this.activity.exitAnimation);
        }
        if (this.activity.cardSelect3.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextSticker.startAnimation(this.activity.bounceAnimation);
        }
        this.activity.imageWithTextBlur.startAnimation(this.activity.enterAnimation);
        this.activity.cardUnselect0.setVisibility(View.GONE);
        this.activity.cardSelect0.setVisibility(View.VISIBLE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.GONE);
        this.activity.blurSeekBar.setVisibility(View.VISIBLE);
        this.activity.cardUnselect1.setVisibility(View.VISIBLE);
        this.activity.cardUnselect2.setVisibility(View.VISIBLE);
        this.activity.cardUnselect3.setVisibility(View.VISIBLE);
        this.activity.cardUnselect4.setVisibility(View.VISIBLE);
        this.activity.cardSelect1.setVisibility(View.GONE);
        this.activity.cardSelect2.setVisibility(View.GONE);
        this.activity.cardSelect3.setVisibility(View.GONE);
        this.activity.cardSelect4.setVisibility(View.GONE);
        // currentSticker can be null. When set, it leaves edit mode on every panel switch.
        if (this.activity.currentSticker != null) {
            this.activity.currentSticker.setInEdit(false);
        }
    }
}
