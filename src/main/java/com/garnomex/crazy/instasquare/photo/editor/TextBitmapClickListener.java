/*
 * Click handler for one tile. With a listener registered, it selects that position, redraws that
 * row, then reports the position; with no listener the tap is ignored.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class TextBitmapClickListener implements View.OnClickListener {
    final TextBitmapAdapter adapter;
    final int position;

    TextBitmapClickListener(TextBitmapAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.selectItem(position);
            adapter.notifyItemChanged(position);
            adapter.listener.onItemClick(position);
        }
    }
}
