/*
 * Handles choices from an options dialog of PhotoMirrorActivity by index. Index 3 rotates the
 * source bitmap for any option; index 2 acts only for option 0, and indexes 1 and 0 return early
 * for any other option. Index 2 reloads the background from tempImagePath through a_2 with the
 * fixed arguments 5 and 5. Index 1 opens the gallery directly, while index 0 shows an interstitial
 * before handing over to PhotoMirrorActionListener.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.DialogInterface;

import cn.finalteam.galleryfinal.CoreConfig;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

import java.io.File;

class PhotoMirrorDialogListener implements DialogInterface.OnClickListener {
    final PhotoMirrorActivity activity;
    final int option;
    PhotoMirrorDialogListener(PhotoMirrorActivity activity, int option){
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(which==3)
        {
            // There is nothing to rotate until a source bitmap exists.
            if(activity.sourceBitmap==null)return;
            activity.sourceBitmap = activity.rotateBitmap(activity.sourceBitmap, 90.0f);
            // The rotated bitmap goes to the mirror view first, then setMirrorMode applies the
            // current mode index to it again.
            activity.mirrorView.setBitmap(activity.sourceBitmap);
            activity.setMirrorMode(activity.currentIndex);
        }
        else if(which==2)
        {
            if(option==0)
            {
                // Clearing first stops the old background from staying on screen while the new
                // load runs.
                activity.backgroundImage.setImageDrawable(null);
                RequestCreator creator = Picasso.with(activity.getApplicationContext()).load(new File(activity.tempImagePath));
                creator.transform(new a_2(activity.getApplicationContext(), 5, 5));
                // Without the memory cache, a reload of the same path reads the file again.
                creator.memoryPolicy(MemoryPolicy.NO_CACHE);
                creator.into(activity.backgroundImage);
            }
        }
        else if(which==1)
        {
            if(option!=0)return;
            // Builds a gallery configuration with PhotoOptions(false, true), stores it in
            // galleryPicker, then passes it to GalleryFinal with delayMillis and secondListener.
            CoreConfig.Builder builder = new CoreConfig.Builder(activity.getApplicationContext(), activity.editorHelper, activity.themeConfig);
            builder.a(activity.galleryConfig);
            builder.a(new PhotoOptions(false, true));
            activity.galleryPicker = builder.a();
            cn.finalteam.galleryfinal.GalleryFinal.a(activity.galleryPicker);
            cn.finalteam.galleryfinal.GalleryFinal.a(activity.delayMillis.intValue(), activity.galleryConfig, activity.secondListener);
        }
        else if(which==0)
        {
            if(option!=0)return;
            InterstitialAdManager.showInterstitial(activity, new PhotoMirrorActionListener(this),1);
        }
    }
}
