/*
 * Click handler that switches InstaSquareActivity's tool panel to tab 0, the one with the blur
 * seek bar. It reads which selected card is showing to animate the outgoing tab's image, animates
 * this tab's image in, then shows only card 0 as selected.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class InstaSquareFirstPanelClick implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareFirstPanelClick(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // These checks must run before the visibilities below are rewritten; afterwards cards 1 to
        // 3 would always read hidden and no exit animation would play.
        if (this.activity.cardSelect1.getVisibility() == 0) {
            this.activity.imageWithoutTextBackground.startAnimation(this.activity.exitAnimation);
        }
        if (this.activity.cardSelect2.getVisibility() == 0) {
            this.activity.imageWithoutTextOverlay.startAnimation(this.activity.exitAnimation);
        }
        if (this.activity.cardSelect3.getVisibility() == 0) {
            this.activity.imageWithoutTextSticker.startAnimation(this.activity.bounceAnimation);
        }
        this.activity.imageWithTextBlur.startAnimation(this.activity.enterAnimation);
        // 0 is View.VISIBLE and 8 is View.GONE. Card 0 swaps its unselected face for its selected
        // one, and every other card gets the reverse.
        this.activity.cardUnselect0.setVisibility(8);
        this.activity.cardSelect0.setVisibility(0);
        this.activity.itemGrid.setVisibility(8);
        this.activity.backButton.setVisibility(8);
        this.activity.categoryGrid.setVisibility(8);
        // This tab shows the seek bar, and the item grid, back button and category grid are all
        // hidden.
        this.activity.blurSeekBar.setVisibility(0);
        this.activity.cardUnselect1.setVisibility(0);
        this.activity.cardUnselect2.setVisibility(0);
        this.activity.cardUnselect3.setVisibility(0);
        this.activity.cardUnselect4.setVisibility(0);
        this.activity.cardSelect1.setVisibility(8);
        this.activity.cardSelect2.setVisibility(8);
        this.activity.cardSelect3.setVisibility(8);
        this.activity.cardSelect4.setVisibility(8);
        // Leaving a tab takes the current sticker, if any, out of edit mode.
        if (this.activity.currentSticker != null) {
            this.activity.currentSticker.setInEdit(false);
        }
    }
}
