/*
 * Handles a tap on card 2 with the same pattern as the card 1 handler. It bounces the previously
 * selected card's icon and card 2's icons, then makes card 2 the only selected card. It hides the
 * item grid, back button and seek bar, shows the category grid and loads the background
 * categories. It then clears the active overlay's edit state.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ShapesSubClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;

    ShapesSubClickListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the icons of cards 0, 1 and 3, this one bounces without a visibility check.
        this.activity.imageWithoutTextOverlay.startAnimation(this.activity.jumpAnimation1);
        // These checks read the select layouts before they are all reset below; card 4 is not
        // checked.
        if (this.activity.selectCardLayout0.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextBlur.startAnimation(this.activity.jumpAnimation4);
        }
        if (this.activity.selectCardLayout1.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextBackground.startAnimation(this.activity.jumpAnimation4);
        }
        if (this.activity.selectCardLayout3.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextSticker.startAnimation(this.activity.jumpAnimation2);
        }
        this.activity.imageWithTextOverlay.startAnimation(this.activity.jumpAnimation1);
        // From here on, card 2's select layout is the only one left VISIBLE.
        this.activity.unselectCardLayout2.setVisibility(View.GONE);
        this.activity.selectCardLayout2.setVisibility(View.VISIBLE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.blurSeekBar.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.VISIBLE);
        // Called after the category grid is shown, as with loadStickerCategory in the card 1
        // handler.
        this.activity.loadBackgroundCategory();
        this.activity.unselectCardLayout0.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout1.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout3.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout4.setVisibility(View.VISIBLE);
        this.activity.selectCardLayout0.setVisibility(View.GONE);
        this.activity.selectCardLayout1.setVisibility(View.GONE);
        this.activity.selectCardLayout3.setVisibility(View.GONE);
        this.activity.selectCardLayout4.setVisibility(View.GONE);
        // activeOverlay is null when none is set, so the reset is skipped.
        if (this.activity.activeOverlay != null) {
            this.activity.activeOverlay.setInEdit(false);
        }
    }
}
