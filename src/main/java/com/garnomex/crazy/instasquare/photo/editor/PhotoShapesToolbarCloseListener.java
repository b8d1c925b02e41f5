/*
 * Click handler that switches the shapes screen's toolbar to tab 0, whose panel holds blurSeekBar.
 * It first replays a jump animation on whichever of tabs 1 to 3 is currently selected, then
 * animates the tab 0 icon. It then shows tab 0's selected card and the seek bar and hides both
 * grids and the back button. Finally it returns tabs 1 to 4 to their unselected cards and takes
 * the active overlay out of edit mode.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class PhotoShapesToolbarCloseListener implements View.OnClickListener {
    PhotoShapesToolbarCloseListener(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    final PhotoShapesActivity activity;

    @Override
    public void onClick(View view) {
        // These checks must run before the resets below, because those resets hide every selected
        // card and would leave nothing to detect.
        if (this.activity.selectCardLayout1.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextBackground.startAnimation(this.activity.jumpAnimation1);
        }
        if (this.activity.selectCardLayout2.getVisibility() == View.VISIBLE) {
            this.activity.imageWithoutTextOverlay.startAnimation(this.activity.jumpAnimation1);
        }
        if (this.activity.selectCardLayout3.getVisibility() == View.VISIBLE) {
            // Tab 3 uses jumpAnimation2, while tabs 1 and 2 share jumpAnimation1.
            this.activity.imageWithoutTextSticker.startAnimation(this.activity.jumpAnimation2);
        }
        this.activity.imageWithTextBlur.startAnimation(this.activity.jumpAnimation4);
        this.activity.unselectCardLayout0.setVisibility(View.GONE);
        this.activity.selectCardLayout0.setVisibility(View.VISIBLE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.GONE);
        this.activity.blurSeekBar.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout1.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout2.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout3.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout4.setVisibility(View.VISIBLE);
        this.activity.selectCardLayout1.setVisibility(View.GONE);
        this.activity.selectCardLayout2.setVisibility(View.GONE);
        this.activity.selectCardLayout3.setVisibility(View.GONE);
        this.activity.selectCardLayout4.setVisibility(View.GONE);
        // activeOverlay can be null when no overlay is in use, so edit mode is only turned off
        // when one exists.
        if (this.activity.activeOverlay != null) {
            this.activity.activeOverlay.setInEdit(false);
        }
    }
}
