package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Resets the card row. It hides cardSelect2 and shows all five unselected cards, then hides the
 * item grid, the back button and the category grid.
 */
class MenuOpenClickListener implements View.OnClickListener {

    final InstaSquareActivity activity;
    
    MenuOpenClickListener(InstaSquareActivity instaSquareActivity)
    {
        this.activity = instaSquareActivity;
    }

    public void onClick(View view) {
        // The view changes below happen at once and do not wait for this animation.
        this.activity.imageWithoutTextOverlay.startAnimation(this.activity.overlayAnimation);
        this.activity.cardSelect2.setVisibility(View.GONE);
        this.activity.cardUnselect0.setVisibility(View.VISIBLE);
        this.activity.cardUnselect1.setVisibility(View.VISIBLE);
        this.activity.cardUnselect2.setVisibility(View.VISIBLE);
        this.activity.cardUnselect3.setVisibility(View.VISIBLE);
        this.activity.cardUnselect4.setVisibility(View.VISIBLE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.GONE);
    }
}
