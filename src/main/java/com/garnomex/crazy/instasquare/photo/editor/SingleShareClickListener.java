/*
 * On click, bounces the held image view with bounceAnimationOne and sets a
 * SingleShareAnimEndListener on that animation, which shows an interstitial once the bounce ends.
 * Any exception is only printed.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

class SingleShareClickListener implements View.OnClickListener {

    final ShareActivitySingle activity;
    final AppCompatImageView imageView;
    
    SingleShareClickListener(ShareActivitySingle shareActivitySingle, AppCompatImageView v)
    {
        this.activity = shareActivitySingle;
        this.imageView = v;
    }

    public void onClick(View view) {
        try {
            this.imageView.startAnimation(this.activity.bounceAnimationOne);
            // A new end listener replaces the previous one on the shared animation at each click.
            this.activity.bounceAnimationOne.setAnimationListener(new SingleShareAnimEndListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
