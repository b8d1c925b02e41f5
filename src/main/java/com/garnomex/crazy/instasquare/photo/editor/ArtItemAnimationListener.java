package com.garnomex.crazy.instasquare.photo.editor;

import android.view.animation.Animation;

/**
 * Runs when the tapped art item's bounce ends, and hands its position to the adapter's listener.
 */
class ArtItemAnimationListener implements Animation.AnimationListener {

    final ArtItemClickListener clickListener;

    ArtItemAnimationListener(ArtItemClickListener artItemClickListener) {
        this.clickListener = artItemClickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onItemSelected(clickListener.position);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
