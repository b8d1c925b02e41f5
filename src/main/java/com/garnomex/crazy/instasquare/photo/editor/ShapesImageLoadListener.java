/*
 * Finishes image preparation once the image view reports ready. It resets the activity's blur,
 * image and color flags, fills in a default blur strength, reloads backImagePath into blurImage
 * through Picasso, and stops the gear animations. All other load callbacks are empty, including
 * the error ones.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

import java.io.File;

class ShapesImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    final PhotoShapesActivity.PrepareImageTask outer;

    ShapesImageLoadListener(PhotoShapesActivity.PrepareImageTask outer) {
        this.outer = outer;
    }

    @Override
    public void onReady() {
        outer.activity.blurApplied = true;
        outer.activity.imageChanged = false;
        outer.activity.colorSelected = false;
        // -1 marks that no strength has been chosen yet; it becomes 50, which the seek bar then
        // shows.
        if (outer.activity.blurStrength == -1) {
            outer.activity.blurStrength = 50;
        }
        outer.activity.blurSeekBar.setProgress(outer.activity.blurStrength);
        RequestCreator request = Picasso.with(outer.activity.getApplicationContext()).load(new File(outer.activity.backImagePath));
        // Integer division turns strength 50 into 5 for both arguments. Strength 59 also gives 5,
        // and anything below 10 gives 0, which is raised to 1.
        request.transform(new a_2(outer.activity.getApplicationContext(), Math.max(1, outer.activity.blurStrength / 10), Math.max(1, outer.activity.blurStrength / 10)));
        // NO_CACHE skips Picasso's memory cache, so each call decodes the file again with the
        // current strength.
        request.memoryPolicy(MemoryPolicy.NO_CACHE);
        request.into(outer.activity.blurImage);
        outer.activity.bigGearImage.clearAnimation();
        outer.activity.smallGearImage.clearAnimation();
        // The processing overlay hides once the gears stop.
        outer.activity.processLayout.setVisibility(View.GONE);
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
