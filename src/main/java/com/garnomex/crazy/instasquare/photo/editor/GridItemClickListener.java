package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

// 그리드 아이템 클릭 리스너 클래스
class GridItemClickListener implements View.OnClickListener {

    final FilterThumbAdapter adapter;
    final FilterThumbAdapter.FilterViewHolder holder;
    final int position;

    // 생성자
    GridItemClickListener(FilterThumbAdapter filterThumbAdapter, FilterThumbAdapter.FilterViewHolder filterViewHolder, int val) {
        this.adapter = filterThumbAdapter;
        this.holder = filterViewHolder;
        this.position = val;
    }

    @Override
    public void onClick(View view) {
        // bounceAnimation is shared by all items. Setting its listener replaces the previous one,
        // so only this tap's position is selected when the bounce ends.
        holder.itemLayout.startAnimation(adapter.bounceAnimation);
        adapter.bounceAnimation.setAnimationListener(new GridItemAnimationListener(this));
    }
}
