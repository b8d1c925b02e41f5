/*
 * Click handler that checks, in order, whether cardSelect1, cardSelect2 or cardSelect3 is visible.
 * For the first one that is, it hides the item grid and back button, shows the category grid and
 * loads that card's template set. If none of the three is visible, the click does nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class InstaSquareToolSwitcher implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareToolSwitcher(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        if (activity.cardSelect1.getVisibility() == View.VISIBLE) {
            activity.itemGrid.setVisibility(View.GONE);
            activity.backButton.setVisibility(View.GONE);
            activity.categoryGrid.setVisibility(View.VISIBLE);
            // The chain is ordered: if more than one selected card were visible, only the first
            // match in this chain would load its templates.
            activity.loadFirstTemplates();
        } else if (activity.cardSelect2.getVisibility() == View.VISIBLE) {
            activity.itemGrid.setVisibility(View.GONE);
            activity.backButton.setVisibility(View.GONE);
            activity.categoryGrid.setVisibility(View.VISIBLE);
            activity.loadSecondTemplates();
        } else if (activity.cardSelect3.getVisibility() == View.VISIBLE) {
            activity.itemGrid.setVisibility(View.GONE);
            activity.backButton.setVisibility(View.GONE);
            activity.categoryGrid.setVisibility(View.VISIBLE);
            activity.loadThirdTemplates();
        }
    }
}
