package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.widget.ImageView;

/**
 * Bounces the tapped thumbnail. GridItemAnimEndListener handles the pick when the bounce ends.
 */
class GridItemClickListener implements View.OnClickListener {

    final ArtGridAdapter adapter;
    final ImageView imageView;
    final int position;

    GridItemClickListener(ArtGridAdapter artGridAdapter, ImageView imageView, int position) {
        this.adapter = artGridAdapter;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
        public void onClick(final View view) {
            this.imageView.startAnimation(this.adapter.bounceAnimation);
            // bounceAnimation is shared by every item in the adapter. Setting its listener
            // replaces the previous one, so only the latest tap's position gets the end callback.
            this.adapter.bounceAnimation.setAnimationListener(new GridItemAnimEndListener(this));

        }
    }
