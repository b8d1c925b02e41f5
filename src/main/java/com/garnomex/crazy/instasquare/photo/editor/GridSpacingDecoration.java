/*
 * Item decoration that spaces a grid of spanCount columns evenly by dividing spacing between
 * neighbouring cells by column, so that every gap between columns adds up to spacing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (this.includeEdge) {
            // With spanCount 3 and spacing 30, the left and right insets are 30 and 10 for column
            // 0, 20 and 20 for column 1, and 10 and 30 for column 2. That gives inner gaps of 30
            // and outer edges of 30. Integer division truncates uneven splits.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With the same numbers but without edges, the insets are 0 and 20, then 10 and 10,
            // then 20 and 0. The inner gaps are still 30 and the outer edges are 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }

    }

}
