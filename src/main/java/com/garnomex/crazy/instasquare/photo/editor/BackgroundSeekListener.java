/*
 * Drives a blur-strength seek bar for InstaSquareActivity. While the thumb moves, it shows the
 * gear progress overlay and stores the raw progress in the activity's selectedIndex. On release,
 * it reloads an image through Picasso with the a_2 transformation, using selectedIndex / 10 as the
 * parameter. A load callback then hides the overlay. The three activity flags isBlurring,
 * isProcessing and blurDone gate both handlers; if none is set, release only shows a toast.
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

class BackgroundSeekListener implements SeekBar.OnSeekBarChangeListener {
    final InstaSquareActivity activity;
    final Animation firstAnimation;
    final Animation secondAnimation;

    BackgroundSeekListener(InstaSquareActivity instaSquareActivity, Animation animation, Animation animation2) {
        this.activity = instaSquareActivity;
        this.firstAnimation = animation;
        this.secondAnimation = animation2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            // The same three-flag guard appears in onStopTrackingTouch, so progress is ignored
            // whenever none of the flags is set.
            if (this.activity.isBlurring || this.activity.isProcessing || this.activity.blurDone) {
                this.activity.processLayout.setVisibility(View.VISIBLE);
                this.activity.bigGear.startAnimation(this.firstAnimation);
                this.activity.smallGear.startAnimation(this.secondAnimation);
                // Raw progress is stored here; the reload on release divides it by 10.
                this.activity.selectedIndex = progress;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            if (this.activity.isBlurring || this.activity.isProcessing || this.activity.blurDone) {
                // Raising values below 10 to 11 keeps selectedIndex / 10 at least 1. For example,
                // progress 7 becomes 11, which gives 1; without this, progress 0 to 9 would give
                // 0.
                if (this.activity.selectedIndex < 10) {
                    this.activity.selectedIndex = 11;
                }
                // blurDone wins over the other flags: the overlay is stopped and hidden at once,
                // and no reload starts.
                if (this.activity.blurDone) {
                    this.activity.bigGear.clearAnimation();
                    this.activity.smallGear.clearAnimation();
                    this.activity.processLayout.setVisibility(View.GONE);
                    return;
                }
                RequestCreator request;
                // When processing, the source is the template resource at index blurRadius of
                // templateImages1 and PhotoEditLoadCallback hides the overlay; otherwise the file
                // at frontPath is used with InstaSquareLoadListener.
                if (this.activity.isProcessing) {
                    request = Picasso.with(this.activity.getApplicationContext()).load(this.activity.templateImages1.get(this.activity.blurRadius).getResourceId().intValue());
                    // Both a_2 parameters get the same value; for example, progress 45 passes 4
                    // and 4.
                    request.transform(new a_2(this.activity.getApplicationContext(), this.activity.selectedIndex / 10, this.activity.selectedIndex / 10));
                    // Skipping the memory cache makes each release decode again with the new
                    // parameter instead of reusing an earlier result.
                    request.memoryPolicy(MemoryPolicy.NO_CACHE);
                    request.into(this.activity.blurImage, new PhotoEditLoadCallback(this));
                    return;
                }
                request = Picasso.with(this.activity.getApplicationContext()).load(new File(this.activity.frontPath));
                request.transform(new a_2(this.activity.getApplicationContext(), this.activity.selectedIndex / 10, this.activity.selectedIndex / 10));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(this.activity.blurImage, new InstaSquareLoadListener(this));
                return;
            }
            Toast.makeText(this.activity, "Please select a background from background option", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
