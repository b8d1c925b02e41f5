package com.garnomex.crazy.instasquare.photo.editor;

import android.view.animation.Animation;

/**
 * Runs when a creation's bounce ends and hands its position to the gallery listener.
 */
class GridItemAnimEndListener implements Animation.AnimationListener {
    final GridItemClickListener holder;

    GridItemAnimEndListener(GridItemClickListener gridItemClickListener) {
        this.holder = gridItemClickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (holder.galleryAdapter.listener != null) {
            holder.galleryAdapter.listener.onItemPicked(holder.position);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
