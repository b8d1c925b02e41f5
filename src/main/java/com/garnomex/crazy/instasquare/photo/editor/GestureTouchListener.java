/*
 * Forwards every touch event on the view it is attached to into a GestureDetector and returns the
 * detector's result, so the touch counts as consumed only when the detector reports that it
 * handled it.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureTouchListener implements View.OnTouchListener {

    final InstaSquareActivity activity;
    final GestureDetector gestureDetector;

    GestureTouchListener(InstaSquareActivity instaSquareActivity,GestureDetector gestureDetector){
        activity = instaSquareActivity;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }
}
