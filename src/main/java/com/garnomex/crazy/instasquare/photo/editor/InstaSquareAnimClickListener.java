package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class InstaSquareAnimClickListener implements View.OnClickListener {
    final InstaSquareActivity activity;

    InstaSquareAnimClickListener(InstaSquareActivity activity) {
        this.activity = activity;
    }

    /**
     * The rotate animation is shared. Setting the listener on each click replaces the earlier one,
     * so the text tool opens once per finished rotation.
     */
    @Override
    public void onClick(View view) {
        activity.cardUnselect4.startAnimation(activity.rotateAnim);
        activity.rotateAnim.setAnimationListener(new InstaSquareAnimationListener(this));
    }
}
