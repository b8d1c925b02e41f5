/*
 * On click, plays the overlay animation on imageWithoutTextOverlay and returns InstaSquareActivity
 * to its card row. It hides cardSelect2, shows the five unselected cards, and hides the item grid,
 * back button and category grid.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class MenuOpenClickListener implements View.OnClickListener {

    final InstaSquareActivity activity;
    
    MenuOpenClickListener(InstaSquareActivity instaSquareActivity)
    {
        this.activity = instaSquareActivity;
    }

    public void onClick(View view) {
        this.activity.imageWithoutTextOverlay.startAnimation(this.activity.overlayAnimation);
        // The values 8 and 0 are those of View.GONE and View.VISIBLE.
        this.activity.cardSelect2.setVisibility(8);
        this.activity.cardUnselect0.setVisibility(0);
        this.activity.cardUnselect1.setVisibility(0);
        this.activity.cardUnselect2.setVisibility(0);
        this.activity.cardUnselect3.setVisibility(0);
        this.activity.cardUnselect4.setVisibility(0);
        this.activity.itemGrid.setVisibility(8);
        this.activity.backButton.setVisibility(8);
        this.activity.categoryGrid.setVisibility(8);
    }
}
