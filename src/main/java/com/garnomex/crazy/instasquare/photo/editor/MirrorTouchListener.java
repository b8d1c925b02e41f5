/*
 * Forwards every touch on its view to the activity's gestureDetector and returns the detector's
 * answer, so the view consumes an event only when the detector handles it.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.MotionEvent;
import android.view.View;

class MirrorTouchListener implements View.OnTouchListener{

    final PhotoMirrorActivity activity;
    
    MirrorTouchListener(PhotoMirrorActivity photoMirrorActivity)
    {
        this.activity = photoMirrorActivity;
    }
    
    public boolean onTouch(View view, MotionEvent event) {
        return this.activity.gestureDetector.onTouchEvent(event);
    }
}
