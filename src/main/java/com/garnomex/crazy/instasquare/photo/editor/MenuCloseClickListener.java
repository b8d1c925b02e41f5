package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Resets the card row after the sticker card. It hides cardSelect3 and shows all five unselected
 * cards, then hides both grids and the back button.
 */
class MenuCloseClickListener implements View.OnClickListener {

    final InstaSquareActivity activity;
    
    MenuCloseClickListener(InstaSquareActivity instaSquareActivity)
    {
        this.activity = instaSquareActivity;
    }

    public void onClick(View view) {
        // The views below change at once and do not wait for this animation.
        this.activity.imageWithoutTextSticker.startAnimation(this.activity.stickerAnimation);
        this.activity.cardSelect3.setVisibility(View.GONE);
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
