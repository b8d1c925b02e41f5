package com.garnomex.crazy.instasquare.photo.editor;

import android.view.animation.Animation;

/**
 * Runs when the shared jump animation ends, so the text tool opens only after the bounce has
 * played.
 */
class ShapesAnimationListener implements Animation.AnimationListener {
    final ShapesHideClickListener parentListener;

    ShapesAnimationListener(ShapesHideClickListener shapesHideClickListener) {
        this.parentListener = shapesHideClickListener;
    }

    public void onAnimationEnd(Animation animation) {
        // activeOverlay may be null if nothing is placed, so it is guarded.
        this.parentListener.activity.openTextTool();
        if (this.parentListener.activity.activeOverlay != null) {
            this.parentListener.activity.activeOverlay.setInEdit(false);
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
