/*
 * Forwards every touch event on the view to the gesture detector and returns its result, so the
 * view consumes a touch only when the detector reports it handled.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener2 implements View.OnTouchListener {
    final GestureDetector gestureDetector;
    final PhotoShapesActivity activity;

    GestureTouchListener2(PhotoShapesActivity activity, GestureDetector gestureDetector) {
        this.activity = activity;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
