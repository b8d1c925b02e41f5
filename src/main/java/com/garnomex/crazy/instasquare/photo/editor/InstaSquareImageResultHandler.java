/*
 * Handles the result of the gallery picker for the square editor. On success it replaces the
 * activity's galleryItems with the picked list and decodes the first photo. It then copies that
 * photo to the activity's frontPath and backPath, adds 30dp of padding on each side of mainImage
 * when the photo is square, and reloads the image. On failure it shows the picker's error text as
 * a short toast. All state it touches lives in fields of the activity it was built with.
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

class InstaSquareImageResultHandler implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    InstaSquareImageResultHandler(InstaSquareActivity activity) {
        this.activity = activity;
    }

    final InstaSquareActivity activity;

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(this.activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        // Clearing before addAll makes galleryItems hold exactly this pick, with nothing left from
        // an earlier result.
        this.activity.galleryItems.clear();
        this.activity.galleryItems.addAll(list);
        // The first entry supplies the path used below both as the decode source and as the copy
        // source.
        String photoPath = this.activity.galleryItems.get(0).c();
        // Display runs only when requestCode equals maxSize and a list was given.
        if (requestCode == this.activity.maxSize && list != null) {
            try {
                Bitmap bitmap = null;
                // If decoding runs out of memory, bitmap stays null; the size check further down
                // then throws, and the outer catch skips the remaining display steps.
                try {
                    bitmap = BitmapFactory.decodeFile(photoPath);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                File file = new File(photoPath);
                File frontFile = new File(this.activity.frontPath);
                File backFile = new File(this.activity.backPath);
                // Both copies share one try, so if the first copy throws, the second is skipped,
                // but display still goes on.
                try {
                    FileUtils.copyFile(file, frontFile);
                    FileUtils.copyFile(file, backFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only a square photo, where height equals width, gets the 30dp padding; other
                // shapes keep whatever padding mainImage already had.
                if (bitmap.getHeight() == bitmap.getWidth()) {
                    this.activity.mainImage.setPadding(this.activity.dpToPx(30.0f, this.activity), this.activity.dpToPx(30.0f, this.activity), this.activity.dpToPx(30.0f, this.activity), this.activity.dpToPx(30.0f, this.activity));
                }
                this.activity.mainImage.setVisibility(View.VISIBLE);
                this.activity.mainImage.recycle();
                this.activity.loadImage(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
