/*
 * Handles a tap on card 1 in PhotoShapesActivity's card row. It first bounces the icons of any
 * other card still shown as selected, then bounces card 1's own icon. It then marks card 1 as the
 * only selected card, hides the item grid, back button and blur seek bar, shows the category grid
 * and loads the sticker categories. Finally it takes the active overlay out of edit state. The
 * bounces come first because they read the selection layouts that the later steps reset.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ShapesMainClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;

    ShapesMainClickListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    @Override
    public void onClick(View view) {
        // Each check reads a select layout before it is set to GONE below; card 4 has no bounce
        // check here.
        if (this.activity.selectCardLayout0.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextBlur.startAnimation(this.activity.jumpAnimation1);
        }
        if (this.activity.selectCardLayout2.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextOverlay.startAnimation(this.activity.jumpAnimation1);
        }
        if (this.activity.selectCardLayout3.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextSticker.startAnimation(this.activity.jumpAnimation2);
        }
        // Card 1's own icon always bounces, whatever was selected before.
        this.activity.imageWithTextBackground.startAnimation(this.activity.jumpAnimation4);
        // Card 1 is shown as selected and every other card as unselected. Only one select layout
        // is VISIBLE afterwards.
        this.activity.unselectCardLayout1.setVisibility(View.GONE);
        this.activity.selectCardLayout1.setVisibility(View.VISIBLE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.blurSeekBar.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.VISIBLE);
        // Categories are loaded after the category grid is made visible and the item grid hidden.
        this.activity.loadStickerCategory();
        this.activity.unselectCardLayout0.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout2.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout3.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout4.setVisibility(View.VISIBLE);
        this.activity.selectCardLayout0.setVisibility(View.GONE);
        this.activity.selectCardLayout2.setVisibility(View.GONE);
        this.activity.selectCardLayout3.setVisibility(View.GONE);
        this.activity.selectCardLayout4.setVisibility(View.GONE);
        // activeOverlay is null when none is set, so the edit-state reset is skipped in that case.
        if (this.activity.activeOverlay != null) {
            this.activity.activeOverlay.setInEdit(false);
        }
    }
}
