/*
 * Click handler that takes PhotoShapesActivity's active overlay out of edit mode. The null check
 * means nothing happens when no overlay is active.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ShapeEditClearClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;

    ShapeEditClearClickListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.activeOverlay != null) {
            this.activity.activeOverlay.setInEdit(false);
        }
    }
}
