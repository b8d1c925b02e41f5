/*
 * Back-button click handler that plays bounceAnimationAlt on the button. It attaches a listener
 * that navigates home when the animation ends.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

class ShareBackClickListener implements View.OnClickListener {
    final ShareActivity activity;
    final AppCompatImageView view;

    ShareBackClickListener(ShareActivity activity, AppCompatImageView backButton) {
        this.activity = activity;
        this.view = backButton;
    }

    @Override
    public void onClick(View v) {
        view.startAnimation(activity.bounceAnimationAlt);
        // Each click installs a new listener on the shared animation object, replacing the
        // previous one.
        activity.bounceAnimationAlt.setAnimationListener(new ShareBackAnimationListener(this));
    }
}
