package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Selects panel 2, the overlay panel. It shows its card and the category grid filled by
 * loadSecondTemplates, hides the seek bar, and resets the other cards.
 */
class InstaSquareThirdPanelClick implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareThirdPanelClick(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.imageWithoutTextOverlay.startAnimation(this.activity.exitAnimation);
        // These read the previous selection, so they must come before the card visibilities below
        // change.
        if (this.activity.cardSelect0.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextBlur.startAnimation(this.activity.enterAnimation);
        }
        if (this.activity.cardSelect1.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextBackground.startAnimation(this.activity.enterAnimation);
        }
        if (this.activity.cardSelect3.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextSticker.startAnimation(this.activity.bounceAnimation);
        }
        this.activity.imageWithTextOverlay.startAnimation(this.activity.exitAnimation);
        this.activity.cardUnselect2.setVisibility(View.GONE);
        this.activity.cardSelect2.setVisibility(View.VISIBLE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.blurSeekBar.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.VISIBLE);
        this.activity.loadSecondTemplates();
        this.activity.cardUnselect0.setVisibility(View.VISIBLE);
        this.activity.cardUnselect1.setVisibility(View.VISIBLE);
        this.activity.cardUnselect3.setVisibility(View.VISIBLE);
        this.activity.cardUnselect4.setVisibility(View.VISIBLE);
        this.activity.cardSelect0.setVisibility(View.GONE);
        this.activity.cardSelect1.setVisibility(View.GONE);
        this.activity.cardSelect3.setVisibility(View.GONE);
        this.activity.cardSelect4.setVisibility(View.GONE);
        // currentSticker can be null. When set, it leaves edit mode.
        if (this.activity.currentSticker != null) {
            this.activity.currentSticker.setInEdit(false);
        }
    }
}
