/*
 * Handles taps on the category grid of the shapes screen. Positions 0, 1 and 2 each refill the
 * activity's shared blurItems list with one ShapeItem per entry of the matching EditorConstants
 * thumbnail array, pairing each thumbnail with the image resource at the same index. They then
 * hide the category grid, show an item grid backed by a new GridItemAdapter over that list, and
 * show the back button. Any other position leaves blurItems empty and the grids unchanged.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;
import com.jess.ui.TwoWayAdapterView;

class ShapeTabItemClickListener implements TwoWayAdapterView.OnItemClickListener {

    final PhotoShapesActivity activity;
    
    ShapeTabItemClickListener(PhotoShapesActivity shapesActivity)
    {
        this.activity = shapesActivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> adapterView, View view, int position, long id) {
        // titleText is taken from the tapped cell, so the activity holds the view of whichever
        // category was tapped last.
        this.activity.titleText = view.findViewById(R.id.IDText);
        // The list is cleared before any branch, so it never mixes categories.
        // ShapeItemClickListener resolves picks by index into this same list.
        this.activity.blurItems.clear();
        if (position == 0) {
            // This loop has no condition and ends only through the return below. The Images
            // array is read with the Thumbnails index, so it must be at least as long as its Thumbnails
            // array.
            for (int i = 0;; i++) {
                // Reaching the end of the thumbnails array is the exit. For example, with 12
                // thumbnails, items 0 to 11 are added and at i = 12 the item grid is shown.
                if (i >= EditorConstants.firstCategoryThumbnails.length) {
                    this.activity.categoryGrid.setVisibility(View.GONE);
                    // A fresh adapter is built over the refilled list each time, which keeps grid
                    // positions aligned with blurItems indices.
                    this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurItems));
                    this.activity.itemGrid.setVisibility(View.VISIBLE);
                    this.activity.backButton.setVisibility(View.VISIBLE);
                    return;
                }
                // blurElement is an activity field that is overwritten on each pass, so after the
                // loop it holds the last item added.
                this.activity.blurElement = new ShapeItem();
                // The category is stored as the tab position in string form, here "0".
                this.activity.blurElement.setCategory(Integer.toString(0));
                this.activity.blurElement.setEnabled(true);
                this.activity.blurElement.setPreview(EditorConstants.firstCategoryThumbnails[i]);
                this.activity.blurElement.setResourceId(EditorConstants.firstCategoryImages[i]);
                this.activity.blurItems.add(this.activity.blurElement);
            }
        }
        // Positions 1 and 2 repeat the same steps with the second and third arrays. Every branch
        // returns, so at most one branch runs per tap.
        if (position == 1) {
            for (int j = 0;; j++) {
                if (j >= EditorConstants.secondCategoryThumbnails.length) {
                    this.activity.categoryGrid.setVisibility(View.GONE);
                    this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurItems));
                    this.activity.itemGrid.setVisibility(View.VISIBLE);
                    this.activity.backButton.setVisibility(View.VISIBLE);
                    return;
                }
                this.activity.blurElement = new ShapeItem();
                this.activity.blurElement.setCategory(Integer.toString(1));
                this.activity.blurElement.setEnabled(true);
                this.activity.blurElement.setPreview(EditorConstants.secondCategoryThumbnails[j]);
                this.activity.blurElement.setResourceId(EditorConstants.secondCategoryImages[j]);
                this.activity.blurItems.add(this.activity.blurElement);
            }
        }
        if (position == 2) {
            for (int k = 0;; k++) {
                if (k >= EditorConstants.thirdCategoryThumbnails.length) {
                    this.activity.categoryGrid.setVisibility(View.GONE);
                    this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurItems));
                    this.activity.itemGrid.setVisibility(View.VISIBLE);
                    this.activity.backButton.setVisibility(View.VISIBLE);
                    return;
                }
                this.activity.blurElement = new ShapeItem();
                this.activity.blurElement.setCategory(Integer.toString(2));
                this.activity.blurElement.setEnabled(true);
                this.activity.blurElement.setPreview(EditorConstants.thirdCategoryThumbnails[k]);
                this.activity.blurElement.setResourceId(EditorConstants.thirdCategoryImages[k]);
                this.activity.blurItems.add(this.activity.blurElement);
            }
        }
    }
}
