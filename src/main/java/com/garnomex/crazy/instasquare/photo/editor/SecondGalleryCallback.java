/*
 * Takes the photo chosen in the picker, saves it as the mirror screen's temp JPEG, then rebuilds
 * the mirror, its mode grid and the background from it. Other request codes and empty lists are
 * ignored, and any failure during the rebuild is only logged.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import g.a.a.a.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Handles the picker result of "Change" on the mirror screen: the picked photo replaces the temp
 * image, the mirror (in its current mode), the mode thumbnails and the blurred background.
 */
class SecondGalleryCallback implements GalleryFinal.OnHanlderResultCallback {

    final PhotoMirrorActivity activity;

    SecondGalleryCallback(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        // Only results whose request code equals activity.delayMillis are handled.
        if (requestCode != activity.delayMillis || list == null || list.isEmpty()) {
            return;
        }
        // The list is replaced rather than appended to, so index 0 is always the newest pick.
        activity.galleryItems.clear();
        activity.galleryItems.addAll(list);
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(activity.galleryItems.get(0).c());
            File tempFile = new File(activity.tempImagePath);
            // mkdir creates only the immediate parent folder, so that folder's own parent must
            // already exist.
            tempFile.getParentFile().mkdir();
            FileOutputStream out = new FileOutputStream(tempFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // This is set only after the file is written, so a failed decode or write leaves the
            // previous source bitmap in place.
            activity.sourceBitmap = bitmap;
            // Passing the mirror's current mode index keeps the chosen mirror layout when the
            // photo changes.
            activity.setupMirrorView(bitmap, activity.mirrorView.getCurrentModeIndex());
            activity.populateMirrorGrid(bitmap);
            RequestCreator request = Picasso.with(activity.getApplicationContext()).load(tempFile);
            request.transform(new a_2(activity.getApplicationContext(), 5, 5));
            // The same temp path is rewritten on every pick, so skipping the memory cache stops
            // Picasso from reusing the previous picture for it.
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
            request.into(activity.backgroundImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
