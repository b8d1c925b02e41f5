/*
 * Touch listener that returns true for every event, so each touch counts as handled by the view it
 * is set on.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {

    final PhotoMirrorActivity activity;
    
    ConsumeTouchListener(PhotoMirrorActivity photoMirrorActivity)
    {
        this.activity = photoMirrorActivity;
    }

    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
