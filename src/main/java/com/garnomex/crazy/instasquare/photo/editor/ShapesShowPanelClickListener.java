/*
 * Plays jumpAnimation4 on the text-blur image and returns the tool row to a neutral state. Card
 * 0's selected layout hides and all five unselected cards show, while the seek bar, both grids and
 * the back button are hidden.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ShapesShowPanelClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;

    ShapesShowPanelClickListener(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.imageWithoutTextBlur.startAnimation(activity.jumpAnimation4);
        activity.selectCardLayout0.setVisibility(View.GONE);
        activity.unselectCardLayout0.setVisibility(View.VISIBLE);
        activity.unselectCardLayout1.setVisibility(View.VISIBLE);
        activity.unselectCardLayout2.setVisibility(View.VISIBLE);
        activity.unselectCardLayout3.setVisibility(View.VISIBLE);
        activity.unselectCardLayout4.setVisibility(View.VISIBLE);
        activity.blurSeekBar.setVisibility(View.GONE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.GONE);
    }
}
