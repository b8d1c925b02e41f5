/*
 * Click handler for the blur card, built the same way as the background handler. It plays
 * revealAnimation on imageWithoutTextBlur, hides cardSelect0 and shows all five unselected cards.
 * It then hides the seek bar, item grid, back button and category grid.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class InstaSquareMenuOpenClick implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareMenuOpenClick(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.imageWithoutTextBlur.startAnimation(activity.revealAnimation);
        activity.cardSelect0.setVisibility(View.GONE);

        activity.cardUnselect0.setVisibility(View.VISIBLE);
        activity.cardUnselect1.setVisibility(View.VISIBLE);
        activity.cardUnselect2.setVisibility(View.VISIBLE);
        activity.cardUnselect3.setVisibility(View.VISIBLE);
        activity.cardUnselect4.setVisibility(View.VISIBLE);

        // Unlike the background handler, this one also hides blurSeekBar.
        activity.blurSeekBar.setVisibility(View.GONE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.GONE);
    }
}
