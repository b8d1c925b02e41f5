/*
 * Shows TextFormatActivity's gradient panel. Any of the font grid, colour list or bitmap list that
 * is visible is slid out and hidden first, then the gradient panel slides in. The four tab layouts
 * have their backgrounds updated so that only the gradient tab is highlighted. Exceptions are
 * printed and ignored.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class TextFormatPanelShowListener implements View.OnClickListener {
    final TextFormatActivity activity;

    TextFormatPanelShowListener(TextFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // A tap while the panel is already shown does nothing, so the
            // slide-in does not replay.
            if (this.activity.gradientPanel.getVisibility() != View.VISIBLE) {
                // Only panels that are visible are animated out, so hidden ones do not play a
                // slide-out.
                if (this.activity.fontGrid.getVisibility() == View.VISIBLE) {
                    this.activity.fontGrid.startAnimation(this.activity.slideOutAnimation);
                    this.activity.fontGrid.setVisibility(View.GONE);
                }
                if (this.activity.colorsRecycler.getVisibility() == View.VISIBLE) {
                    this.activity.colorsRecycler.startAnimation(this.activity.slideOutAnimation);
                    this.activity.colorsRecycler.setVisibility(View.GONE);
                }
                if (this.activity.bitmapRecycler.getVisibility() == View.VISIBLE) {
                    this.activity.bitmapRecycler.startAnimation(this.activity.slideOutAnimation);
                    this.activity.bitmapRecycler.setVisibility(View.GONE);
                }
                this.activity.gradientPanel.startAnimation(this.activity.slideInAnimation);
                this.activity.gradientPanel.setVisibility(View.VISIBLE);
                // A background resource of 0 removes the highlight from the other three tabs,
                // leaving the green selector on the gradient tab only.
                this.activity.fontInnerLayout.setBackgroundResource(0);
                this.activity.colorInnerLayout.setBackgroundResource(0);
                this.activity.gradientInnerLayout.setBackgroundResource(R.drawable.selector_collage_green);
                this.activity.bitmapInnerLayout.setBackgroundResource(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
