/*
 * Handles a choice from PhotoShapesActivity's option list by index. Choice 0 opens the filter
 * screen after the interstitial step, and 1 restarts the gallery pick to change the photo. Choice
 * 2 copies the front image to the back image path and reloads blurImage from it, and 3 turns the
 * main image by 90 degrees. Choices 0 to 2 act only when mode is 0, choice 3 acts in any mode, and
 * any other index does nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.DialogInterface;
import android.view.View;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

class ShapesDialogClickListener implements DialogInterface.OnClickListener {

    final PhotoShapesActivity activity;
    final int mode;

    ShapesDialogClickListener(PhotoShapesActivity photoShapesActivity, int mode) {
        this.activity = photoShapesActivity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (which) {
            case 0:
                // Any mode other than 0 falls out of the switch, so only rotation stays available.
                if (mode != 0) {
                    break;
                }
                try {
                    // FilterOpenCallback then starts FilterActivity on frontImagePath with request
                    // code 11.
                    InterstitialAdManager.showInterstitial(this.activity, new FilterOpenCallback(this), 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                if (mode != 0) {
                    break;
                }
                try {
                    // The builder takes the activity's loader, theme and function config plus
                    // PhotoOptions(false, true). The built config is kept on the activity before
                    // it is handed to GalleryFinal, and the pick uses changePhotoRequestCode and
                    // changePhotoCallback.
                    final CoreConfig.Builder galleryCoreConfigBuilder = new CoreConfig.Builder(this.activity.getApplicationContext(), this.activity.galleryImageLoader, this.activity.galleryTheme);
                    galleryCoreConfigBuilder.a(this.activity.galleryFunctionConfig);
                    galleryCoreConfigBuilder.a(new PhotoOptions(false, true));
                    this.activity.galleryCoreConfig = galleryCoreConfigBuilder.a();
                    GalleryFinal.a(this.activity.galleryCoreConfig);
                    GalleryFinal.a(this.activity.changePhotoRequestCode, this.activity.galleryFunctionConfig, this.activity.changePhotoCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                if (mode != 0) {
                    break;
                }
                try {
                    final File src = new File(activity.frontImagePath);
                    final File dst = new File(activity.backImagePath);
                    try {
                        // A failed copy is only printed; the steps below still run and load
                        // whatever file is at backImagePath.
                        FileUtils.copyFile(src, dst);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    activity.imageChanged = false;
                    activity.colorSelected = false;
                    activity.blurApplied = true;
                    // Clearing blurImage first removes the old picture while Picasso loads the new
                    // one asynchronously.
                    activity.blurImage.setImageDrawable(null);
                    // This is integer division with a floor of 1: a blurStrength of 35 gives 3,
                    // while 5 gives 0 and is raised to 1.
                    activity.blurRadius = activity.blurStrength / 10;
                    if (activity.blurRadius == 0) {
                        activity.blurRadius = 1;
                    }
                    activity.blurSeekBar.setProgress(activity.blurStrength);
                    RequestCreator requestBuilder = Picasso.with(activity.getApplicationContext()).load(new File(activity.backImagePath));
                    requestBuilder.transform(new g.a.a.a.a_2(activity.getApplicationContext(), activity.blurRadius, activity.blurRadius));
                    requestBuilder.memoryPolicy(MemoryPolicy.NO_CACHE);
                    requestBuilder.into(activity.blurImage);
                    activity.bigGearImage.clearAnimation();
                    activity.smallGearImage.clearAnimation();
                    // Stops both gear animations and hides processLayout once the image load has
                    // been queued.
                    activity.processLayout.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    // The angle wraps at 360, so an orientation of 270 becomes 0.
                    activity.mainImage.setOrientation((activity.mainImage.getOrientation() + 90) % 360);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
