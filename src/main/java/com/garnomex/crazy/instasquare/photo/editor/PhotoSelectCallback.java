package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.List;

/**
 * Handles the gallery picker result on the mirror screen.
 */
class PhotoSelectCallback implements GalleryFinal.OnHanlderResultCallback {

    final PhotoMirrorActivity activity;
    
    PhotoSelectCallback(PhotoMirrorActivity photoMirrorActivity)
    {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onHanlderFailure(int paramAnonymousInt, String paramAnonymousString) {
        Toast.makeText(this.activity.getApplicationContext(), paramAnonymousString, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int paramAnonymousInt, List<PhotoInfo> paramAnonymousList) {
        // The new selection replaces any previously picked photos.
        this.activity.galleryItems.clear();
        this.activity.galleryItems.addAll(paramAnonymousList);
        // Requires at least one photo in the result, and only the first one is used.
        String str = ((PhotoInfo) this.activity.galleryItems.get(0)).c();
        // Only request code 150 loads the photo as the background.
        if ((paramAnonymousInt == 150) && (paramAnonymousList != null)) {
            d.d.a.J localJ = d.d.a.C.a(this.activity.getApplicationContext()).a(new File(str));
            localJ.a(d.d.a.x.NO_CACHE, new d.d.a.x[0]);
            localJ.a(this.activity.backgroundImage);
            // The picked photo takes the place of any solid background colour.
            this.activity.hasBackgroundColor = false;
            // The seek listener is rebuilt with the new path, so the blur slider acts on this
            // photo.
            this.activity.blurSeekBar.setOnSeekBarChangeListener(new ImageThumbnailSeekListener(this, str));
        }
    }
}
