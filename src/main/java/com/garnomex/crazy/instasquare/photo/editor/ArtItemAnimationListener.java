package com.garnomex.crazy.instasquare.photo.editor;

import android.view.animation.Animation;

/**
 * Runs when the tapped art item's bounce ends, and hands its position to the adapter's listener.
 */
class ArtItemAnimationListener implements Animation.AnimationListener {

    final ArtItemClickListener holder;

    ArtItemAnimationListener(ArtItemClickListener artItemClickListener) {
        this.holder = artItemClickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemSelected(holder.position);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
