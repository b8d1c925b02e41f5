package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ShapesMainClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;

    ShapesMainClickListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    @Override
    public void onClick(View view) {
        // The visibility checks read the previous selection, so they must run before the select
        // layouts are reset to GONE further down.
        if (this.activity.selectCardLayout0.getVisibility() == 0) {
            this.activity.imageWithoutTextBlur.startAnimation(this.activity.jumpAnimation1);
        }
        if (this.activity.selectCardLayout2.getVisibility() == 0) {
            this.activity.imageWithoutTextOverlay.startAnimation(this.activity.jumpAnimation1);
        }
        if (this.activity.selectCardLayout3.getVisibility() == 0) {
            this.activity.imageWithoutTextSticker.startAnimation(this.activity.jumpAnimation2);
        }
        this.activity.imageWithTextBackground.startAnimation(this.activity.jumpAnimation4);
        // Card 1 is shown as selected and every other card as unselected. Only one select layout
        // is VISIBLE (0) afterwards.
        this.activity.unselectCardLayout1.setVisibility(8);
        this.activity.selectCardLayout1.setVisibility(0);
        this.activity.itemGrid.setVisibility(8);
        this.activity.backButton.setVisibility(8);
        this.activity.blurSeekBar.setVisibility(8);
        this.activity.categoryGrid.setVisibility(0);
        // Fills categoryGrid, which was just made visible; the item grid, back button and blur
        // seek bar are hidden.
        this.activity.loadStickerCategory();
        this.activity.unselectCardLayout0.setVisibility(0);
        this.activity.unselectCardLayout2.setVisibility(0);
        this.activity.unselectCardLayout3.setVisibility(0);
        this.activity.unselectCardLayout4.setVisibility(0);
        this.activity.selectCardLayout0.setVisibility(8);
        this.activity.selectCardLayout2.setVisibility(8);
        this.activity.selectCardLayout3.setVisibility(8);
        this.activity.selectCardLayout4.setVisibility(8);
        // Leaves the current overlay out of edit mode when switching cards. Nothing happens if no
        // overlay is active.
        if (this.activity.activeOverlay != null) {
            this.activity.activeOverlay.setInEdit(false);
        }
    }
}
