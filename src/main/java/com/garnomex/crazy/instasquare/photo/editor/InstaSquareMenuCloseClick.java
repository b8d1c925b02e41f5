/*
 * Click handler that plays revealAnimation on imageWithoutTextBackground and hides cardSelect1. It
 * then shows all five unselected cards and hides the item grid, back button and category grid,
 * which puts the tool bar back in its unselected state.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class InstaSquareMenuCloseClick implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareMenuCloseClick(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.imageWithoutTextBackground.startAnimation(activity.revealAnimation);
        // Only cardSelect1 is hidden here; the other selected cards keep whatever visibility they
        // had.
        activity.cardSelect1.setVisibility(View.GONE);

        activity.cardUnselect0.setVisibility(View.VISIBLE);
        activity.cardUnselect1.setVisibility(View.VISIBLE);
        activity.cardUnselect2.setVisibility(View.VISIBLE);
        activity.cardUnselect3.setVisibility(View.VISIBLE);
        activity.cardUnselect4.setVisibility(View.VISIBLE);

        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.GONE);
    }
}
