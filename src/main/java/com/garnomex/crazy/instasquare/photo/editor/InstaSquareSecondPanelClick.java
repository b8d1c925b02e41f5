/*
 * Click handler that switches InstaSquareActivity's tool panel to tab 1. It animates out whichever
 * of tabs 0, 2 or 3 was selected, animates the background image in, and shows the category grid
 * loaded with the first template set. Card 1 becomes the only selected card.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class InstaSquareSecondPanelClick implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareSecondPanelClick(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // These visibility reads must come before the card resets further down, which would make
        // every other card look unselected.
        if (this.activity.cardSelect0.getVisibility() == 0) {
            this.activity.imageWithoutTextBlur.startAnimation(this.activity.exitAnimation);
        }
        if (this.activity.cardSelect2.getVisibility() == 0) {
            this.activity.imageWithoutTextOverlay.startAnimation(this.activity.exitAnimation);
        }
        if (this.activity.cardSelect3.getVisibility() == 0) {
            this.activity.imageWithoutTextSticker.startAnimation(this.activity.bounceAnimation);
        }
        this.activity.imageWithTextBackground.startAnimation(this.activity.enterAnimation);
        this.activity.cardUnselect1.setVisibility(8);
        this.activity.cardSelect1.setVisibility(0);
        this.activity.itemGrid.setVisibility(8);
        this.activity.backButton.setVisibility(8);
        this.activity.blurSeekBar.setVisibility(8);
        // The category grid is made visible before loadFirstTemplates fills it; the item grid and
        // back button stay hidden until a category is picked.
        this.activity.categoryGrid.setVisibility(0);
        this.activity.loadFirstTemplates();
        this.activity.cardUnselect0.setVisibility(0);
        this.activity.cardUnselect2.setVisibility(0);
        this.activity.cardUnselect3.setVisibility(0);
        this.activity.cardUnselect4.setVisibility(0);
        this.activity.cardSelect0.setVisibility(8);
        this.activity.cardSelect2.setVisibility(8);
        this.activity.cardSelect3.setVisibility(8);
        this.activity.cardSelect4.setVisibility(8);
        // A sticker left in edit mode is released so its editing state does not carry into the new
        // tab.
        if (this.activity.currentSticker != null) {
            this.activity.currentSticker.setInEdit(false);
        }
    }
}
