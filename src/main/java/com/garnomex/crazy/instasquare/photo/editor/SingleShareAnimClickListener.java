/*
 * On click, bounces the held image view with bounceAnimationZero and attaches to that shared
 * animation a SingleShareAnimClickEndListener that receives this listener.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

class SingleShareAnimClickListener implements View.OnClickListener {
    
    final ShareActivitySingle activity;
    final AppCompatImageView imageView;
    
    SingleShareAnimClickListener(ShareActivitySingle shareActivitySingle, AppCompatImageView v)
    {
        this.activity = shareActivitySingle;
        this.imageView = v;
    }

    @Override
    public void onClick(View view) {
        this.imageView.startAnimation(this.activity.bounceAnimationZero);
        // The listener is set again on every click and replaces the one from the previous click.
        this.activity.bounceAnimationZero.setAnimationListener(new SingleShareAnimClickEndListener(this));
    }
}
