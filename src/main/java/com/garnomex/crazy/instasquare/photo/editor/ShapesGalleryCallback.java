/*
 * Handles the picker result on PhotoShapesActivity. For the change-photo request only, it replaces
 * galleryPhotos with the picked list and copies the first photo's file over both backImagePath and
 * frontImagePath. It pads the main image if the photo is square, then recycles it and reloads
 * through loadMainImage(true). Failures from the picker show their message as a toast.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import org.apache.commons.io.FileUtils;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;

class ShapesGalleryCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final PhotoShapesActivity activity;

    ShapesGalleryCallback(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Only results whose request code equals activity.changePhotoRequestCode are handled.
        if (requestCode == activity.changePhotoRequestCode && resultList != null) {
            // The picked list replaces the old contents rather than adding to them. The first
            // photo's c() value is then used as the path for both the decode and the copies.
            activity.galleryPhotos.clear();
            activity.galleryPhotos.addAll(resultList);
            String imagePath = activity.galleryPhotos.get(0).c();

            try {

                // OutOfMemoryError is an Error, not an Exception, so the outer catch would miss
                // it; it gets its own catch here. The bitmap stays null when decoding fails.
                Bitmap mainBitmap = null;
                try {
                    mainBitmap = BitmapFactory.decodeFile(imagePath);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }

                File src = new File(imagePath);
                String galleryPath1 = activity.backImagePath;
                String galleryPath2 = activity.frontImagePath;

                File dst1 = new File(galleryPath1);
                File dst2 = new File(galleryPath2);

                // A copy failure is only printed. The code carries on with whatever is already at
                // the two destination paths.
                try {
                    FileUtils.copyFile(src, dst1);
                    FileUtils.copyFile(src, dst2);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                int srcWidth = mainBitmap.getWidth();
                int srcHeight = mainBitmap.getHeight();


                // Only an exactly square image gets the 30 dp inset on every side. For example,
                // 1080 x 1080 is padded while 1080 x 1081 keeps its current padding.
                if (srcHeight == srcWidth) {
                    activity.mainImage.setPadding(activity.dpToPx(30, activity), activity.dpToPx(30, activity), activity.dpToPx(30, activity), activity.dpToPx(30, activity));
                }


                // The main image is made visible and recycled before loadMainImage(true) loads it
                // again.
                activity.mainImage.setVisibility(View.VISIBLE);
                activity.mainImage.recycle();

                activity.loadMainImage(true);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
