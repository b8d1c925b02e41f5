/*
 * Long-press gesture listener that makes the InstaSquareActivity it holds show its options dialog
 * with argument 0, whenever the attached detector reports a long press.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class InstaSquareLongPressListener extends GestureDetector.SimpleOnGestureListener {
    final InstaSquareActivity activity;

    InstaSquareLongPressListener(InstaSquareActivity instaSquareActivity) {
        this.activity = instaSquareActivity;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        this.activity.showOptionsDialog(0);
    }
}
