package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.widget.TextView;

import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;
import com.jess.ui.TwoWayAdapterView;

/**
 * Handles a category tap. It refills blurItems from one of three icon/resource array pairs, then
 * swaps the category grid for the item grid.
 */
class ShapeTabItemClickListener implements TwoWayAdapterView.OnItemClickListener {

    final PhotoShapesActivity activity;
    
    ShapeTabItemClickListener(PhotoShapesActivity shapesActivity)
    {
        this.activity = shapesActivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> adapterView, View localView, int paramInt, long paramLong) {
        this.activity.titleText = (TextView)localView.findViewById(R.id.IDText);
        // Cleared first so entries from an earlier category never remain. The item grid adapter
        // below is built on this same list.
        this.activity.blurItems.clear();
        // Positions 0, 1 and 2 select the first, second and third arrays. Any other position
        // leaves blurItems empty and both grids unchanged.
        if (paramInt == 0) {
            // This loop has no condition and ends only through the return below. The Resources
            // array is read with the Icons index, so it must be at least as long as its Icons
            // array.
            for (int i = 0;; i++) {
                if (i >= EditorConstants.firstIcons.length) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    this.activity.categoryGrid.setVisibility(8);
                    this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurItems));
                    this.activity.itemGrid.setVisibility(0);
                    this.activity.backButton.setVisibility(0);
                    return;
                }
                // Each entry is a new ShapeItem. After the loop, blurElement still points at the
                // last one added.
                this.activity.blurElement = new ShapeItem();
                // The category is the tab position as a string, for example "0".
                this.activity.blurElement.setCategory(Integer.toString(0));
                this.activity.blurElement.setEnabled(true);
                this.activity.blurElement.setIcon(EditorConstants.firstIcons[i]);
                this.activity.blurElement.setResourceId(EditorConstants.firstResources[i]);
                this.activity.blurItems.add(this.activity.blurElement);
            }
        }
        if (paramInt == 1) {
            for (int j = 0;; j++) {
                if (j >= EditorConstants.secondIcons.length) {
                    this.activity.categoryGrid.setVisibility(8);
                    this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurItems));
                    this.activity.itemGrid.setVisibility(0);
                    this.activity.backButton.setVisibility(0);
                    return;
                }
                this.activity.blurElement = new ShapeItem();
                this.activity.blurElement.setCategory(Integer.toString(1));
                this.activity.blurElement.setEnabled(true);
                this.activity.blurElement.setIcon(EditorConstants.secondIcons[j]);
                this.activity.blurElement.setResourceId(EditorConstants.secondResources[j]);
                this.activity.blurItems.add(this.activity.blurElement);
            }
        }
        if (paramInt == 2) {
            for (int k = 0;; k++) {
                if (k >= EditorConstants.thirdIcons.length) {
                    this.activity.categoryGrid.setVisibility(8);
                    this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurItems));
                    this.activity.itemGrid.setVisibility(0);
                    this.activity.backButton.setVisibility(0);
                    return;
                }
                this.activity.blurElement = new ShapeItem();
                this.activity.blurElement.setCategory(Integer.toString(2));
                this.activity.blurElement.setEnabled(true);
                this.activity.blurElement.setIcon(EditorConstants.thirdIcons[k]);
                this.activity.blurElement.setResourceId(EditorConstants.thirdResources[k]);
                this.activity.blurItems.add(this.activity.blurElement);
            }
        }
    }
}
