/*
 * Click handler that switches InstaSquareActivity's tool panel to tab 3. It always bounces the
 * sticker image and animates whichever tab was selected before. It then shows the category grid
 * filled with the third template set and marks only card 3 as selected.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class InstaSquareFourthPanelClick implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareFourthPanelClick(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.imageWithTextSticker.startAnimation(this.activity.bounceAnimation);
        // Reads the old selection before the card visibilities are reset below. With cards 0 and 1
        // the outgoing image plays the enter animation, and with card 2 it plays the exit
        // animation.
        if (this.activity.cardSelect0.getVisibility() == 0) {
            this.activity.imageWithoutTextBlur.startAnimation(this.activity.enterAnimation);
        }
        if (this.activity.cardSelect1.getVisibility() == 0) {
            this.activity.imageWithoutTextBackground.startAnimation(this.activity.enterAnimation);
        }
        if (this.activity.cardSelect2.getVisibility() == 0) {
            this.activity.imageWithoutTextOverlay.startAnimation(this.activity.exitAnimation);
        }
        this.activity.cardUnselect3.setVisibility(8);
        this.activity.cardSelect3.setVisibility(0);
        this.activity.itemGrid.setVisibility(8);
        this.activity.backButton.setVisibility(8);
        this.activity.blurSeekBar.setVisibility(8);
        // The seek bar is hidden and the category grid shown first, then loadThirdTemplates fills
        // it. This tab's grid uses the third set, not the fourth.
        this.activity.categoryGrid.setVisibility(0);
        this.activity.loadThirdTemplates();
        this.activity.cardUnselect0.setVisibility(0);
        this.activity.cardUnselect2.setVisibility(0);
        this.activity.cardUnselect1.setVisibility(0);
        this.activity.cardUnselect4.setVisibility(0);
        this.activity.cardSelect0.setVisibility(8);
        this.activity.cardSelect2.setVisibility(8);
        this.activity.cardSelect1.setVisibility(8);
        this.activity.cardSelect4.setVisibility(8);
        // Any sticker still in edit mode leaves it when the tab changes.
        if (this.activity.currentSticker != null) {
            this.activity.currentSticker.setInEdit(false);
        }
    }
}
