/*
 * Puts a tapped background item's drawable into the overlay image of PhotoShapesActivity, ignoring
 * items whose isEnabled is false.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.jess.ui.TwoWayAdapterView;

class ShapeIconClickListener implements TwoWayAdapterView.OnItemClickListener {
    final PhotoShapesActivity activity;

    ShapeIconClickListener(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int i, long l) {
        // The click position is used directly as an index into backgroundItems, so the grid's
        // adapter must list those same items in the same order.
        if (activity.backgroundItems.get(i).isEnabled()) {
            activity.overlayImage.setImageResource(activity.backgroundItems.get(i).getResourceId());
        }
    }
}
