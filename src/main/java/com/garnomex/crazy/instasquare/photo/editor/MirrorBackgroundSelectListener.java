/*
 * Item-click handler for PhotoMirrorActivity's frame category grid. Position 0 resets the overlay
 * to the none drawable. Positions 1 and 2 rebuild the activity's shared blurOptionViews list from
 * a pair of EditorConstants preview and image arrays, then swap the category grid for an item grid
 * with a back button. The item grid's GridItemAdapter reads that same list, so the list is
 * activity state refilled on each click.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.widget.TextView;

import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;

import com.jess.ui.TwoWayAdapterView;

class MirrorBackgroundSelectListener implements TwoWayAdapterView.OnItemClickListener {
    final PhotoMirrorActivity activity;

    MirrorBackgroundSelectListener(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {
        // The clicked cell's IDText view is stored for every position, including ones with no
        // branch below.
        this.activity.titleText = (TextView) view.findViewById(R.id.IDText);
        // Cleared on every click, so position 0, or any position above 2, leaves the list empty
        // without touching the grids.
        this.activity.blurOptionViews.clear();
        if (position == 0) {
            this.activity.overlayImage.setImageResource(R.drawable.none);
        } else if (position == 1) {
            // position is reused as the loop index, and frameImages1 must be at least as long as
            // framePreviews1. The grid switch is inside the loop, so an empty set leaves the category
            // grid showing.
            for (position = 0; position < EditorConstants.framePreviews1.length; position++) {
                // blurOptionView is an activity field reassigned for each item; after the loop it
                // holds the last item added.
                this.activity.blurOptionView = new ShapeItem();
                this.activity.blurOptionView.setCategory("0");
                // Every frame item is marked enabled and given the preview and resource from the
                // same index of the paired arrays.
                this.activity.blurOptionView.setEnabled(Boolean.valueOf(true));
                this.activity.blurOptionView.setPreview(EditorConstants.framePreviews1[position]);
                this.activity.blurOptionView.setResourceId(EditorConstants.frameImages1[position]);
                this.activity.blurOptionViews.add(this.activity.blurOptionView);
                this.activity.categoryGrid.setVisibility(View.GONE);
                // A new adapter is set on every pass, and the last pass's adapter over the full
                // list is the one that stays. For example, 3 previews replace the adapter three
                // times and end with all 3 items shown.
                this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurOptionViews));
                this.activity.itemGrid.setVisibility(View.VISIBLE);
                this.activity.backButton.setVisibility(View.VISIBLE);
            }
        } else if (position == 2) {
            // Same as set 1 but with category "1". frameImages2 must be at least as long as
            // framePreviews2.
            for (position = 0; position < EditorConstants.framePreviews2.length; position++) {
                this.activity.blurOptionView = new ShapeItem();
                // Set 2's items carry category "1", and set 1's carry "0".
                this.activity.blurOptionView.setCategory("1");
                this.activity.blurOptionView.setEnabled(Boolean.valueOf(true));
                this.activity.blurOptionView.setPreview(EditorConstants.framePreviews2[position]);
                this.activity.blurOptionView.setResourceId(EditorConstants.frameImages2[position]);
                this.activity.blurOptionViews.add(this.activity.blurOptionView);
                this.activity.categoryGrid.setVisibility(View.GONE);
                this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.blurOptionViews));
                this.activity.itemGrid.setVisibility(View.VISIBLE);
                this.activity.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
