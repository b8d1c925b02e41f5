/*
 * On click, plays jumpAnimation4 on imageWithoutTextBackground and resets PhotoShapesActivity to
 * its card-selection state. It hides selectCardLayout1, shows all five unselected card layouts,
 * and hides the item grid, back button and category grid so no picker remains open.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class PhotoShapesToggleClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;
    PhotoShapesToggleClickListener(PhotoShapesActivity activity){this.activity = activity;}
    @Override
    public void onClick(View v) {
        activity.imageWithoutTextBackground.startAnimation(activity.jumpAnimation4);
        activity.selectCardLayout1.setVisibility(View.GONE);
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
