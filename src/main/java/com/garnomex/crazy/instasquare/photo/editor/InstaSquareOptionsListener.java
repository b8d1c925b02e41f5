/*
 * Handles choices from an options dialog of InstaSquareActivity, branching on the chosen index.
 * Index 3 rotates the main image and runs for any option; indexes 0 to 2 act only when the
 * listener was made with option 0. Index 2 copies backPath over frontPath and reloads blurImage
 * from it through a_2. Indexes 1 and 0 show an interstitial first, then open the gallery or the
 * filter screen through InstaSquareGalleryListener or InstaSquareFilterListener.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.DialogInterface;
import android.view.View;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.apache.commons.io.FileUtils;

import g.a.a.a.a_2;

import java.io.File;
import java.io.IOException;

class InstaSquareOptionsListener implements DialogInterface.OnClickListener{
    final InstaSquareActivity activity;
    final int option;
    InstaSquareOptionsListener(InstaSquareActivity activity, int option){
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(which==3)
        {
            try {
                int rot = activity.mainImage.getOrientation();
                // Adds 90 degrees and wraps at 360, e.g. 270 becomes 0; any exception from the
                // view is printed and ignored.
                activity.mainImage.setOrientation((rot+90) % 360);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else if(which==2)
        {
            if(option!=0)return;
            try {
                File fromFile = new File(activity.backPath);
                File toFile = new File(activity.frontPath);
                try {
                    // If the copy fails the error is printed and the steps below still run on
                    // whatever frontPath holds.
                    FileUtils.copyFile(fromFile, toFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity.isProcessing = false;
                activity.blurDone = false;
                activity.isBlurring = true;
                activity.blurImage.setImageDrawable(null);
                // Integer division turns the seek level into a step, e.g. 25 gives 2; levels below
                // 10 give 0, which the next line raises to 1.
                activity.blurStep = activity.selectedIndex / 10;
                if (activity.blurStep == 0) activity.blurStep = 1;
                activity.blurSeekBar.setProgress(activity.selectedIndex);

                RequestCreator creator =
                        Picasso.with(activity.getApplicationContext())
                                .load(new File(activity.frontPath));
                creator.transform(new a_2(activity.getApplicationContext(), activity.blurStep, activity.blurStep));
                // Skipping Picasso's memory cache makes it decode the file just copied to
                // frontPath rather than a bitmap cached for the same path.
                creator.memoryPolicy(MemoryPolicy.NO_CACHE);
                creator.into(activity.blurImage);
                activity.bigGear.clearAnimation();
                activity.smallGear.clearAnimation();
                activity.processLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(which==1)
        {
            if(option!=0)return;
            try {
                InterstitialAdManager.showInterstitial(activity, new InstaSquareGalleryListener(this), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if(which==0)
        {
            if(option!=0)return;
            try {
                InterstitialAdManager.showInterstitial(activity, new InstaSquareFilterListener(this), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
