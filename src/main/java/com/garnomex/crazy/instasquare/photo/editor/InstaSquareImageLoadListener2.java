/*
 * Reacts to the image view finishing its load. onReady sets the seek bar to selectedIndex, may
 * reload frontPath into blurImage through Picasso, and stops the two gear animations; every other
 * callback is empty.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

import java.io.File;

class InstaSquareImageLoadListener2 implements SubsamplingScaleImageView.OnImageEventListener {
    final InstaSquareActivity activity;
    final boolean useCache;

    InstaSquareImageLoadListener2(InstaSquareActivity activity, boolean useCache) {
        this.activity = activity;
        this.useCache = useCache;
    }

    @Override
    public void onReady() {
        activity.blurSeekBar.setProgress(activity.selectedIndex);
        // When the flag is false, blurImage keeps whatever it showed before. When it is true, the
        // file is decoded again with the a_2 transformation, built from blurStep for both
        // arguments.
        if (useCache) {
            RequestCreator request = Picasso.with(activity.getApplicationContext()).load(new File(activity.frontPath));
            request.transform(new a_2(activity.getApplicationContext(), activity.blurStep, activity.blurStep));
            // NO_CACHE makes Picasso skip its memory cache, so the current blurStep is applied to
            // a fresh decode rather than an earlier cached result.
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
            request.into(activity.blurImage);
        }
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        // The processing overlay is hidden here. This is the only callback that hides
        // it, because the failure callbacks below do nothing.
        activity.processLayout.setVisibility(View.GONE);
    }

    @Override
    public void onImageLoaded() {
    }

    @Override
    public void onPreviewLoadError(Exception ignored) {
    }

    @Override
    public void onImageLoadError(Exception ignored) {
    }

    @Override
    public void onTileLoadError(Exception ignored) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
