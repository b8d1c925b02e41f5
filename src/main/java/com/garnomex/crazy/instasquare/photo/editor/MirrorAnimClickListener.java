/*
 * On click, starts jumpAnimation6 on unselectTab5 and attaches a MirrorAnimEndListener to that
 * shared animation object.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class MirrorAnimClickListener implements View.OnClickListener{
    
    final PhotoMirrorActivity activity;
    
    MirrorAnimClickListener(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }
    
    @Override
    public void onClick(View view) {
        this.activity.unselectTab5.startAnimation(this.activity.jumpAnimation6);
        // Each click sets a new listener, which replaces the previous one on the shared animation.
        this.activity.jumpAnimation6.setAnimationListener(new MirrorAnimEndListener(this));
    }
}
