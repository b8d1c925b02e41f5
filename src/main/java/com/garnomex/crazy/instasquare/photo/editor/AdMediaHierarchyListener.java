/*
 * Watches the native ad's MediaView for new children. When it adds an ImageView, the image is set
 * to keep its aspect ratio and a LayoutHeightRunnable is queued on the media layout. Removals are
 * ignored.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.MediaView;

class AdMediaHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    final ShareActivity shareActivity;
    final RelativeLayout layout;
    final MediaView mediaView;

    AdMediaHierarchyListener(ShareActivity shareActivity, RelativeLayout relativeLayout, MediaView mediaView) {
        this.shareActivity = shareActivity;
        this.layout = relativeLayout;
        this.mediaView = mediaView;
    }

    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            // Posting defers the runnable until after this callback returns, instead of running it
            // in the middle of the hierarchy change.
            this.layout.post(new LayoutHeightRunnable(this, imageView));
        }
    }

    public void onChildViewRemoved(View parent, View child) {
    }
}
