package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Posted after an image child is added, so it runs once that child has been laid out and has a
 * height.
 */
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
            // Assumes the media view sits in a RelativeLayout. A ClassCastException or any other
            // failure is only logged.
            RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) this.listener.view.getLayoutParams();
            localLayoutParams.height = this.imageView.getHeight();
            this.listener.view.setLayoutParams(localLayoutParams);
            // Caps the image at the height just given to the media view.
            this.imageView.setMaxHeight(localLayoutParams.height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
