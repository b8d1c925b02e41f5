/*
 * Seek bar listener for PhotoShapesActivity's background blur. While the user drags, it records
 * progress as blurStrength and shows a processing layout with two gear animations, but only once a
 * background has been picked through a blur, an item image or a color. On release it either stops
 * the gears for a color or reloads the background through Picasso into blurImage. The reload uses
 * an a_2 transformation and leaves completion to ImageLoadCallback.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;
import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

import java.io.File;

class ShapeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoShapesActivity activity;
    final Animation fadeInAnimation;
    final Animation fadeOutAnimation;

    ShapeSeekBarListener(PhotoShapesActivity photoShapesActivity, Animation fadeInAnimation, Animation fadeOutAnimation) {
        this.activity = photoShapesActivity;
        this.fadeInAnimation = fadeInAnimation;
        this.fadeOutAnimation = fadeOutAnimation;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // With none of the three flags set, progress is not stored and no animation starts;
            // release then shows the toast.
            if (this.activity.blurApplied || this.activity.imageChanged || this.activity.colorSelected) {
                this.activity.processLayout.setVisibility(View.VISIBLE);
                this.activity.bigGearImage.startAnimation(this.fadeInAnimation);
                this.activity.smallGearImage.startAnimation(this.fadeOutAnimation);
                this.activity.blurStrength = progress;
            }
        } catch (Exception memoryError) {
            memoryError.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!this.activity.blurApplied && !this.activity.imageChanged && !this.activity.colorSelected) {
            Toast.makeText(this.activity, "Please select a background from background option", Toast.LENGTH_SHORT).show();
            return;
        }
        // keeps the blur radius (strength / 10) at least 1
        if (this.activity.blurStrength < 10) {
            this.activity.blurStrength = 11;
        }
        // A color background needs no reload, so release only stops the gears started during the
        // drag and hides the processing layout.
        if (this.activity.colorSelected) {
            try {
                this.activity.bigGearImage.clearAnimation();
                this.activity.smallGearImage.clearAnimation();
                this.activity.processLayout.setVisibility(View.GONE);
            } catch (Exception memoryError) {
                memoryError.printStackTrace();
            }
        } else if (this.activity.imageChanged) {
            try {
                // imageChanged takes precedence over the file path. lastOffset must be a valid
                // index into stickerItems, or the catch below swallows the exception and the gears
                // keep spinning.
                RequestCreator request = Picasso.with(this.activity.getApplicationContext()).load(this.activity.stickerItems.get(this.activity.lastOffset).getResourceId().intValue());
                // Both a_2 arguments are strength / 10 with integer division. Progress 57 gives 5,
                // and a value under 10, raised to 11 above, gives 1.
                request.transform(new a_2(this.activity.getApplicationContext(),activity.blurStrength/10,activity.blurStrength/10));
                // NO_CACHE skips Picasso's memory cache lookup, so a bitmap cached for an earlier
                // strength of the same source is not reused.
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                // The callback is built around this listener, and it receives the load result for
                // blurImage.
                request.into(this.activity.blurImage, new ImageLoadCallback(this));
            } catch (Exception memoryError) {
                memoryError.printStackTrace();
            }
        } else {
            try {
                // Reached when only blurApplied is set. backImagePath must name a file Picasso can
                // read.
                RequestCreator request = Picasso.with(this.activity.getApplicationContext()).load(new File(this.activity.backImagePath));
                request.transform(new a_2(this.activity.getApplicationContext(), this.activity.blurStrength / 10, this.activity.blurStrength / 10));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(this.activity.blurImage, new ImageLoadCallback(this));
            } catch (Exception memoryError) {
                memoryError.printStackTrace();
            }
        }
    }
}
