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
            // 0 is View.VISIBLE. A tap while the panel is already shown does nothing, so the
            // slide-in does not replay.
            if (this.activity.gradientPanel.getVisibility() != 0) {
                // Each other panel slides out only if it is showing, so hidden views are never
                // animated.
                if (this.activity.fontGrid.getVisibility() == 0) {
                    this.activity.fontGrid.startAnimation(this.activity.slideOutAnimation);
                    this.activity.fontGrid.setVisibility(8);
                }
                if (this.activity.colorsRecycler.getVisibility() == 0) {
                    this.activity.colorsRecycler.startAnimation(this.activity.slideOutAnimation);
                    this.activity.colorsRecycler.setVisibility(8);
                }
                if (this.activity.bitmapRecycler.getVisibility() == 0) {
                    this.activity.bitmapRecycler.startAnimation(this.activity.slideOutAnimation);
                    this.activity.bitmapRecycler.setVisibility(8);
                }
                this.activity.gradientPanel.startAnimation(this.activity.slideInAnimation);
                this.activity.gradientPanel.setVisibility(0);
                // Resource 0 clears the background, leaving the highlight only on the gradient
                // tab.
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
