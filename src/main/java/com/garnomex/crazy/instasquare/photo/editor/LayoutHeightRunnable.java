/*
 * Matches the host's mediaView height to the image view's current height and caps the image at
 * that height. It reads getHeight, which is 0 before layout, so it only gives a useful value once
 * imageView has been laid out. A non-RelativeLayout params object makes the cast fail; the failure
 * is caught and printed.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class LayoutHeightRunnable implements Runnable {
    final AdMediaHierarchyListener host;
    final ImageView imageView;

    LayoutHeightRunnable(AdMediaHierarchyListener adaptiveRectangleHeight, ImageView imageView) {
        this.host = adaptiveRectangleHeight;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.host.mediaView.getLayoutParams();
            layoutParams.height = this.imageView.getHeight();
            this.host.mediaView.setLayoutParams(layoutParams);
            // Max height is set to the same value so the image view cannot grow taller than the
            // media view sized from it.
            this.imageView.setMaxHeight(layoutParams.height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
