/*
 * Click handler that deselects toolbar tab 3. It plays jumpAnimation2 on the sticker icon, hides
 * tab 3's selected card, shows the unselected cards of all five tabs, and hides both grids and the
 * back button. Selected cards of the other tabs are left as they are.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class PhotoShapesToolbarOpenListener implements View.OnClickListener {
    PhotoShapesToolbarOpenListener(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    final PhotoShapesActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.imageWithoutTextSticker.startAnimation(this.activity.jumpAnimation2);
        this.activity.selectCardLayout3.setVisibility(View.GONE);
        this.activity.unselectCardLayout0.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout1.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout2.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout3.setVisibility(View.VISIBLE);
        this.activity.unselectCardLayout4.setVisibility(View.VISIBLE);
        this.activity.itemGrid.setVisibility(View.GONE);
        this.activity.backButton.setVisibility(View.GONE);
        this.activity.categoryGrid.setVisibility(View.GONE);
    }
}
