/*
 * On click, plays jumpAnimation1 on imageWithoutTextOverlay and returns PhotoShapesActivity to its
 * card-selection state. It hides selectCardLayout2, shows all five unselected card layouts, and
 * hides the item grid, back button and category grid so no sticker picker stays open.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class PhotoShapesAnimationClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;
    PhotoShapesAnimationClickListener(PhotoShapesActivity activity){this.activity = activity;}
    @Override
    public void onClick(View v) {
        activity.imageWithoutTextOverlay.startAnimation(activity.jumpAnimation1);
        activity.selectCardLayout2.setVisibility(View.GONE);
        activity.unselectCardLayout0.setVisibility(View.VISIBLE);
        activity.unselectCardLayout1.setVisibility(View.VISIBLE);
        activity.unselectCardLayout2.setVisibility(View.VISIBLE);
        activity.unselectCardLayout3.setVisibility(View.VISIBLE);
        activity.unselectCardLayout4.setVisibility(View.VISIBLE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.GONE);
    }
}
