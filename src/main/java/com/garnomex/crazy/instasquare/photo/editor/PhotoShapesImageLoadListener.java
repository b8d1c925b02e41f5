/*
 * The reload flag is fixed at construction and lets one listener class serve two cases: the
 * background must be loaded again, or it is already shown. blurRadius, blurStrength and
 * backImagePath are read from the activity when onReady runs, not when the listener is created.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

import java.io.File;

/**
 * Only onReady() acts: it resyncs the seek bar, may redraw the blurred background, and stops the gears.
 * The other callbacks are empty.
 */
class PhotoShapesImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    final PhotoShapesActivity activity;
    final boolean reload;

    PhotoShapesImageLoadListener(PhotoShapesActivity activity, boolean reload) {
        this.activity = activity;
        this.reload = reload;
    }

    @Override
    public void onReady() {
        activity.blurSeekBar.setProgress(activity.blurStrength);
        if (reload) {
            RequestCreator request = Picasso.with(activity.getApplicationContext()).load(new File(activity.backImagePath));
            // Both a_2 arguments are blurRadius exactly as the activity already holds it. The
            // InstaSquare listener, by contrast, divides its index by 10 at this point.
            request.transform(new a_2(activity.getApplicationContext(),
                            activity.blurRadius,
                            activity.blurRadius)
            );
            // NO_CACHE skips the memory cache lookup, so a background file overwritten at the same
            // path is decoded again.
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
            request.into(activity.blurImage);
        }
        activity.bigGearImage.clearAnimation();
        activity.smallGearImage.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPreviewLoadError(Exception ex) {
    }

    @Override
    public void onImageLoaded() {
    }

    @Override
    public void onImageLoadError(Exception ex) {
    }

    @Override
    public void onTileLoadError(Exception ex) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
