/*
 * Reopens the category list for whichever tool card is shown as selected: card 1 loads sticker
 * categories, card 2 background categories, and card 3 blur categories. Only the first visible
 * card in that order is used, and if none is visible the click does nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ShapesModeClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;

    ShapesModeClickListener(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each branch resets the panel the same way before loading: the item grid and back button
        // are hidden and the category grid is shown.
        if (activity.selectCardLayout1.getVisibility() == View.VISIBLE) {
            activity.itemGrid.setVisibility(View.GONE);
            activity.backButton.setVisibility(View.GONE);
            activity.categoryGrid.setVisibility(View.VISIBLE);
            activity.loadStickerCategory();
        } else {
            if (activity.selectCardLayout2.getVisibility() == View.VISIBLE) {
                activity.itemGrid.setVisibility(View.GONE);
                activity.backButton.setVisibility(View.GONE);
                activity.categoryGrid.setVisibility(View.VISIBLE);
                activity.loadBackgroundCategory();
                return;
            } else if (activity.selectCardLayout3.getVisibility() == View.VISIBLE) {
                activity.itemGrid.setVisibility(View.GONE);
                activity.backButton.setVisibility(View.GONE);
                activity.categoryGrid.setVisibility(View.VISIBLE);
                activity.loadBlurCategory();
            }
        }
    }
}
