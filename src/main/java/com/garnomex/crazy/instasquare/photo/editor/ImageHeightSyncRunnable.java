/*
 * Posted by AdViewHierarchyListener. It sets that listener's MediaView height to the image's
 * current height and then caps the image at that same height.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class ImageHeightSyncRunnable implements Runnable {

    final AdViewHierarchyListener listener;
    final ImageView imageView;
    
    ImageHeightSyncRunnable(AdViewHierarchyListener adViewHierarchyListener, ImageView imageView)
    {
        this.listener = adViewHierarchyListener;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        try {
            // The cast assumes the MediaView sits in a RelativeLayout. A ClassCastException, like
            // any other exception here, is caught and only printed.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.listener.view.getLayoutParams();
            layoutParams.height = this.imageView.getHeight();
            this.listener.view.setLayoutParams(layoutParams);
            this.imageView.setMaxHeight(layoutParams.height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
