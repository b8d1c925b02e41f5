/*
 * Handles taps in InstaSquareActivity's frame category grid. Position 0 clears the overlay.
 * Positions 1 and 2 rebuild templateImages2 from one of two frame array pairs, then hide
 * categoryGrid and show itemGrid and backButton. Higher positions do nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.garnomex.crazy.instasquare.photo.editor.model.GridItemAdapter;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;

class InstaSquareOptionClickListener implements com.jess.ui.TwoWayAdapterView.OnItemClickListener {
    final InstaSquareActivity activity;

    InstaSquareOptionClickListener(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.jess.ui.TwoWayAdapterView<?> parent, View v, int position, long id) {
        if (position == 0) {
            // Setting the "none" drawable removes the frame; the grids stay as they are.
            this.activity.overlayImage.setImageResource(R.drawable.none);
        } else {
			int i;
			if (position == 1) {
                // The list is cleared so repeated taps do not stack duplicate frame sets.
                this.activity.templateImages2.clear();
                // Previews and images are read at the same index, so frameImages1 must be at least
                // as long as framePreviews1.
                for (i = 0; i < EditorConstants.framePreviews1.length; i++) {
                    this.activity.frameTemplate = new ShapeItem();
                    this.activity.frameTemplate.setCategory("0");
                    this.activity.frameTemplate.setEnabled(true);
                    this.activity.frameTemplate.setPreview(EditorConstants.framePreviews1[i]);
                    this.activity.frameTemplate.setResourceId(EditorConstants.frameImages1[i]);
                    this.activity.templateImages2.add(this.activity.frameTemplate);
                }
                this.activity.categoryGrid.setVisibility(View.GONE);
                // A new adapter wraps the refilled list, so grid positions match templateImages2
                // indices.
                this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.templateImages2));
                this.activity.itemGrid.setVisibility(View.VISIBLE);
                this.activity.backButton.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                this.activity.templateImages2.clear();
                // Same build from the second frame arrays with category "1"; frameImages2 must be
                // at least as long as framePreviews2.
                for (i = 0; i < EditorConstants.framePreviews2.length; i++) {
                    this.activity.frameTemplate = new ShapeItem();
                    this.activity.frameTemplate.setCategory("1");
                    this.activity.frameTemplate.setEnabled(true);
                    this.activity.frameTemplate.setPreview(EditorConstants.framePreviews2[i]);
                    this.activity.frameTemplate.setResourceId(EditorConstants.frameImages2[i]);
                    this.activity.templateImages2.add(this.activity.frameTemplate);
                }
                this.activity.categoryGrid.setVisibility(View.GONE);
                this.activity.itemGrid.setAdapter(new GridItemAdapter(this.activity.getApplicationContext(), this.activity.templateImages2));
                this.activity.itemGrid.setVisibility(View.VISIBLE);
                this.activity.backButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
