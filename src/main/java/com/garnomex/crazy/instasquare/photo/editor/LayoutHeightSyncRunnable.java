/*
 * Runnable that copies an ImageView's current height onto the layout height of its owner's view,
 * then caps the image's max height at that value. The owner's view must carry
 * RelativeLayout.LayoutParams. A missing or other params type throws here, and the catch only
 * prints the exception.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class LayoutHeightSyncRunnable implements Runnable {
    final AdViewHierarchyListener owner;
    final ImageView imageView;

    LayoutHeightSyncRunnable(AdViewHierarchyListener adViewHierarchyListener, ImageView imageView) {
        this.owner = adViewHierarchyListener;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        try {
            RelativeLayout.LayoutParams layoutParameters = (RelativeLayout.LayoutParams) this.owner.view.getLayoutParams();
            // getHeight is 0 until the image has been laid out, so this runs after layout to copy
            // a real value.
            layoutParameters.height = this.imageView.getHeight();
            this.owner.view.setLayoutParams(layoutParameters);
            this.imageView.setMaxHeight(layoutParameters.height);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
