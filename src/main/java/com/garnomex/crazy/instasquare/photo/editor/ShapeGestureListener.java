/*
 * Gesture listener for PhotoShapesActivity that reacts only to long presses, calling
 * showEditOptions(0). Every other gesture keeps SimpleOnGestureListener's default behavior.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ShapeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final PhotoShapesActivity activity;

    ShapeGestureListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        this.activity.showEditOptions(0);
    }
}
