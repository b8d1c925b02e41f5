/*
 * Watches a native ad container for new children; when an ImageView is added, it turns on bounds
 * adjustment and posts an ImageHeightSyncRunnable, which fits the held MediaView to that image's
 * height. Removals are ignored.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.MediaView;

class AdViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    final Activity activity;
    final RelativeLayout layout;
    final MediaView view;
    
    AdViewHierarchyListener(Activity activity, RelativeLayout layout, MediaView mediaView)
    {
        this.activity = activity;
        this.layout = layout;
        this.view = mediaView;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            // Posting defers the height read to a later turn of the layout's message queue,
            // because a just-added child usually still reports a height of 0.
            this.layout.post(new ImageHeightSyncRunnable(this, imageView));
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
