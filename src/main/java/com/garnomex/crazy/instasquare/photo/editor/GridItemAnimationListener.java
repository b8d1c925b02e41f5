/*
 * Finishes a filter-thumbnail tap once its bounce ends. It reports the position to the adapter's
 * listener, then keeps a single selection by storing only the new position and deselecting the old
 * one.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.view.animation.Animation;

// 그리드 아이템 애니메이션 리스너 클래스
class GridItemAnimationListener implements Animation.AnimationListener {

    final GridItemClickListener holder;

    // 생성자
    GridItemAnimationListener(GridItemClickListener gridItemClickListener) {
        this.holder = gridItemClickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        try {
            if (holder.adapter.listener != null) {
                holder.adapter.listener.onFilterSelected(holder.position);
            }
            // On this path selectedPositions holds at most one entry; with [3] and a tap on 5 it
            // becomes [5] and item 3 is passed to deselectItem.
            if (holder.adapter.selectedPositions.isEmpty()) {
                holder.adapter.selectedPositions.add(holder.position);
            } else {
                int previousIndex = (Integer) holder.adapter.selectedPositions.get(0);
                holder.adapter.selectedPositions.clear();
                holder.adapter.selectedPositions.add(holder.position);
                holder.adapter.deselectItem(previousIndex);
            }
            // This runs after deselectItem, so re-tapping the already selected item still ends
            // with its done icon set visible.
            holder.holder.doneIcon.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
