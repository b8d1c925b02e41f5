/*
 * Gesture callbacks for the mirror screen. Only a long press is handled, and it opens the
 * activity's option dialog with argument 0.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class MirrorGestureListener extends GestureDetector.SimpleOnGestureListener{

    final PhotoMirrorActivity activity;
    
    MirrorGestureListener(PhotoMirrorActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onLongPress(MotionEvent event) {
        this.activity.showOptionDialog(0);
    }
}
