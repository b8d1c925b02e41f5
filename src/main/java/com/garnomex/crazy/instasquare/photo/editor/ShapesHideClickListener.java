package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ShapesHideClickListener implements View.OnClickListener {
    final PhotoShapesActivity activity;

    ShapesHideClickListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    public void onClick(View v) {
        // jumpAnimation3 is shared, and each click replaces its listener, so the end of this
        // bounce opens the text tool.
        this.activity.unselectCardLayout4.startAnimation(this.activity.jumpAnimation3);
        this.activity.jumpAnimation3.setAnimationListener(new ShapesAnimationListener(this));
    }
}
