package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Puts the shapes panel on card 3: card 3 shows selected, the other cards show unselected, and the
 * blur category grid replaces the item grid.
 */
class ShapesPanelClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;

    ShapesPanelClickListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    public void onClick(View v) {
        this.activity.imageWithTextSticker.startAnimation(this.activity.jumpAnimation2);
        // 0 is View.VISIBLE, so only the card that was selected before this click plays its jump
        // animation.
        if (this.activity.selectCardLayout0.getVisibility() == 0) {
            this.activity.imageWithoutTextBlur.startAnimation(this.activity.jumpAnimation4);
        }
        if (this.activity.selectCardLayout1.getVisibility() == 0) {
            this.activity.imageWithoutTextBackground.startAnimation(this.activity.jumpAnimation4);
        }
        if (this.activity.selectCardLayout2.getVisibility() == 0) {
            this.activity.imageWithoutTextOverlay.startAnimation(this.activity.jumpAnimation1);
        }
        // 8 is View.GONE. Card 3 swaps to its selected view here, and cards 0, 1, 2 and 4 are
        // reset below.
        this.activity.unselectCardLayout3.setVisibility(8);
        this.activity.selectCardLayout3.setVisibility(0);
        this.activity.itemGrid.setVisibility(8);
        this.activity.backButton.setVisibility(8);
        this.activity.blurSeekBar.setVisibility(8);
        this.activity.categoryGrid.setVisibility(0);
        this.activity.loadBlurCategory();
        this.activity.unselectCardLayout0.setVisibility(0);
        this.activity.unselectCardLayout2.setVisibility(0);
        this.activity.unselectCardLayout1.setVisibility(0);
        this.activity.unselectCardLayout4.setVisibility(0);
        this.activity.selectCardLayout0.setVisibility(8);
        this.activity.selectCardLayout2.setVisibility(8);
        this.activity.selectCardLayout1.setVisibility(8);
        this.activity.selectCardLayout4.setVisibility(8);
        // activeOverlay is null when nothing is placed, so it is checked before leaving edit mode.
        if (this.activity.activeOverlay != null) {
            this.activity.activeOverlay.setInEdit(false);
        }
    }
}
