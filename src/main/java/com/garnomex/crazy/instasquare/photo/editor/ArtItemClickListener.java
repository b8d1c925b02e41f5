/*
 * Handles a tap on one art item: starts the adapter's shared bounce animation on the item layout,
 * then sets that animation's listener to a new ArtItemAnimationListener built from this handler.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ArtItemClickListener implements View.OnClickListener{
    final ArtAdapter adapter;
    final ArtAdapter.ArtViewHolder holder;
    final int position;
    ArtItemClickListener(ArtAdapter adapter, ArtAdapter.ArtViewHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public void onClick(View v) {

        holder.itemLayout.startAnimation(adapter.bounceAnimation);
        adapter.bounceAnimation.setAnimationListener(new ArtItemAnimationListener(this));

    }
}
