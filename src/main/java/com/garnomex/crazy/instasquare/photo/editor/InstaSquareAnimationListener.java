package com.garnomex.crazy.instasquare.photo.editor;

import android.view.animation.Animation;

class InstaSquareAnimationListener implements Animation.AnimationListener {
    final InstaSquareAnimClickListener parent;

    InstaSquareAnimationListener(InstaSquareAnimClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * The text tool opens only once the rotate animation ends. Any sticker still in edit mode is
     * then taken out of it. The null check covers the case where no sticker was ever touched.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        parent.activity.openTextTool();
        if (parent.activity.currentSticker != null) {
            parent.activity.currentSticker.setInEdit(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
