/*
 * Selects card 3 of the shapes panel. It bounces the text-sticker image and whichever of cards 0
 * to 2 was selected, shows card 3 as selected, switches from the item grid to the blur category
 * grid and resets every other card to unselected. Any active overlay leaves edit mode.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ShapesPanelClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;

    ShapesPanelClickListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    public void onClick(View v) {
        // This image bounces on every click, whichever card was selected before.
        this.activity.imageWithTextSticker.startAnimation(this.activity.jumpAnimation2);
        // Only the card that was selected before this click plays its jump animation.
        if (this.activity.selectCardLayout0.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextBlur.startAnimation(this.activity.jumpAnimation4);
        }
        if (this.activity.selectCardLayout1.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextBackground.startAnimation(this.activity.jumpAnimation4);
        }
        if (this.activity.selectCardLayout2.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextOverlay.startAnimation(this.activity.jumpAnimation1);
        }
        // Card 3 swaps to its selected view here, and cards 0, 1, 2 and 4 are
        // reset below.
        this.activity.unselectCardLayout3.setVisibility(View.GONE);
        this.activity.selectCardLayout3.setVisibility(View.VISIBLE);
        // Leaves the item view for the category view before the blur categories are loaded.
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.blurSeekBar.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.VISIBLE);
        this.activity.loadBlurCategory();
        this.activity.unselectCardLayout0.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout2.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout1.setVisibility(View.VISIBLE);
        // A previously selected card 4 is reset here but gets no jump animation above.
        this.activity.unselectCardLayout4.setVisibility(View.VISIBLE);
        this.activity.selectCardLayout0.setVisibility(View.GONE);
        this.activity.selectCardLayout2.setVisibility(View.GONE);
        this.activity.selectCardLayout1.setVisibility(View.GONE);
        this.activity.selectCardLayout4.setVisibility(View.GONE);
        // activeOverlay may be null when nothing is placed, hence the check.
        if (this.activity.activeOverlay != null) {
            this.activity.activeOverlay.setInEdit(false);
        }
    }
}
