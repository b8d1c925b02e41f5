/*
 * Click handler for one color row. When a listener is registered, it marks the row selected in the
 * adapter, redraws that row, then reports the position; without a listener the click is ignored.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class ColorItemClickListener implements View.OnClickListener {
    final ColorAdapter adapter;
    final int position;

    ColorItemClickListener(ColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.selectPosition(position);
            adapter.notifyItemChanged(position);
            adapter.listener.onColorSelected(position);
        }
    }
}
