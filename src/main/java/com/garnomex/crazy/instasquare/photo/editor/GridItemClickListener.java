package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.widget.ImageView;

// 그리드 아이템 클릭 리스너 클래스
/**
 * Bounces a tapped item: an Art Maker filter thumbnail (adapter and holder set) or a creation in
 * the gallery grid (galleryAdapter and imageView set).
 */
class GridItemClickListener implements View.OnClickListener {

    final FilterThumbAdapter adapter;
    final FilterThumbAdapter.FilterViewHolder holder;
    final ArtGridAdapter galleryAdapter;
    final ImageView imageView;
    final int position;

    // 생성자
    GridItemClickListener(FilterThumbAdapter filterThumbAdapter, FilterThumbAdapter.FilterViewHolder filterViewHolder, int position) {
        this.adapter = filterThumbAdapter;
        this.holder = filterViewHolder;
        this.galleryAdapter = null;
        this.imageView = null;
        this.position = position;
    }

    GridItemClickListener(ArtGridAdapter artGridAdapter, ImageView imageView, int position) {
        this.adapter = null;
        this.holder = null;
        this.galleryAdapter = artGridAdapter;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // bounceAnimation is shared by all items. Setting its listener replaces the previous one,
        // so only this tap's position is selected when the bounce ends.
        if (holder != null) {
            holder.itemLayout.startAnimation(adapter.bounceAnimation);
            adapter.bounceAnimation.setAnimationListener(new GridItemAnimationListener(this));
        } else {
            // GridItemAnimEndListener handles the pick when the bounce ends.
            this.imageView.startAnimation(this.galleryAdapter.bounceAnimation);
            this.galleryAdapter.bounceAnimation.setAnimationListener(new GridItemAnimEndListener(this));
        }
    }
}
