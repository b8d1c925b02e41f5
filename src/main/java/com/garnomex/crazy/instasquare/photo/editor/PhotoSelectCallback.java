/*
 * Receives the result of a GalleryFinal photo pick for the mirror screen. A failure shows its
 * message in a short toast. A success replaces the activity's galleryItems with the result. For
 * request code 150, it also loads the first photo's file into backgroundImage with Picasso, clears
 * hasBackgroundColor and gives blurSeekBar a listener bound to that photo's path.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.List;

class PhotoSelectCallback implements GalleryFinal.OnHanlderResultCallback {

    final PhotoMirrorActivity activity;
    
    PhotoSelectCallback(PhotoMirrorActivity photoMirrorActivity)
    {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(this.activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        this.activity.galleryItems.clear();
        this.activity.galleryItems.addAll(resultList);
        // Only the first selected photo is used.
        String photoPath = this.activity.galleryItems.get(0).c();
        if ((requestCode == 150) && (resultList != null)) {
            RequestCreator request = Picasso.with(this.activity.getApplicationContext()).load(new File(photoPath));
            // NO_CACHE makes Picasso skip its memory-cache lookup, so the file is decoded again
            // rather than served from a cached bitmap.
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
            request.into(this.activity.backgroundImage);
            this.activity.hasBackgroundColor = false;
            // The seek bar listener receives this callback and the path, so later seek changes
            // work from this photo.
            this.activity.blurSeekBar.setOnSeekBarChangeListener(new ImageThumbnailSeekListener(this, photoPath));
        }
    }
}
