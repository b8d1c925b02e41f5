package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.MediaView;

/**
 * Sizes each ImageView the ad adds under the media view. Removed children need no handling.
 */
class AdViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final ShareActivitySingle activity;
    final RelativeLayout layout;
    final MediaView mediaView;

    AdViewHierarchyListener(ShareActivitySingle shareActivitySingle, RelativeLayout relativeLayout, MediaView mediaView) {
        this.activity = shareActivitySingle;
        this.layout = relativeLayout;
        this.mediaView = mediaView;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            // Adjusting bounds lets the image height follow its aspect ratio.
            imageView.setAdjustViewBounds(true);
            // Posting waits until after layout, when the image height is known.
            this.layout.post(new LayoutHeightSyncRunnable(this, imageView));
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
