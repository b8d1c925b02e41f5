/*
 * Row click handler for GradientColorAdapter. If a listener is registered, it marks this position
 * as the only selected one and rebinds that row so its mark shows, then reports the position.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class GradientColorClickListener implements View.OnClickListener {
    final GradientColorAdapter adapter;
    final int position;

    GradientColorClickListener(GradientColorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.selectItem(this.position);
            this.adapter.notifyItemChanged(this.position);
            this.adapter.listener.onItemSelected(this.position);
        }
    }
}
