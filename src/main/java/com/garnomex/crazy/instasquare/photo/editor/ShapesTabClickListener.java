package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.widget.TextView;

import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;
import com.jess.ui.TwoWayAdapterView;

/**
 * Handles taps on the category grid of PhotoShapesActivity. Position 0 resets the overlay to the
 * none drawable. Positions 1 and 2 rebuild backgroundItems from the matching frame and preview
 * arrays in EditorConstants, then swap the category grid for the item grid and show the back
 * button. Any other position only updates titleText.
 */
class ShapesTabClickListener implements TwoWayAdapterView.OnItemClickListener {
    final PhotoShapesActivity activity;

    ShapesTabClickListener(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int i, long l) {
        // Runs for every position, including ones no branch below handles. It requires the tapped
        // view to have an IDText child.
        activity.titleText = (TextView) view.findViewById(R.id.IDText);

        if (i == 0) {
            // Position 0 leaves backgroundItems and both grids unchanged; only the overlay image
            // is replaced.
            activity.overlayImage.setImageResource(R.drawable.none);
        } else if (i == 1) {
            // Clearing first keeps the list to a single category. A new ShapeItem is created for
            // each entry, and backgroundElement ends up holding the last one added.
            activity.backgroundItems.clear();
            // framePreviews1 is read with the same index, so it must be at least as long as frameImages1.
            for (int k = 0; k < EditorConstants.frameImages1.length; k++) {

                activity.backgroundElement = new ShapeItem();
                activity.backgroundElement.setCategory("0");
                activity.backgroundElement.setEnabled(Boolean.valueOf(true));
                activity.backgroundElement.setResourceId(EditorConstants.frameImages1[k]);
                activity.backgroundElement.setPreview(EditorConstants.framePreviews1[k]);
                activity.backgroundItems.add(activity.backgroundElement);
            }
            activity.categoryGrid.setVisibility(View.GONE);
            // A new GridItemAdapter wraps the rebuilt list each time instead of notifying the
            // previous adapter.
            activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.backgroundItems));
            activity.itemGrid.setVisibility(View.VISIBLE);
            activity.backButton.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            activity.backgroundItems.clear();
            // Same length rule as position 1: framePreviews2 is read at every index of
            // frameImages2.
            for (int k = 0; k < EditorConstants.frameImages2.length; k++) {
                activity.backgroundElement = new ShapeItem();
                // Items from this branch carry category "1", and those from position 1 carry "0".
                activity.backgroundElement.setCategory("1");
                activity.backgroundElement.setEnabled(Boolean.valueOf(true));
                activity.backgroundElement.setResourceId(EditorConstants.frameImages2[k]);
                activity.backgroundElement.setPreview(EditorConstants.framePreviews2[k]);
                activity.backgroundItems.add(activity.backgroundElement);
            }
            activity.categoryGrid.setVisibility(View.GONE);
            activity.itemGrid.setAdapter(new GridItemAdapter(activity.getApplicationContext(), activity.backgroundItems));
            activity.itemGrid.setVisibility(View.VISIBLE);
            activity.backButton.setVisibility(View.VISIBLE);
        }
    }
}
