/*
 * Finishes PhotoArtActivity's initial image load. On success it shows the bitmap in all three
 * image views and builds the filter adapter. It then attaches the adapter to the recycler and
 * registers the activity as its selection listener, so the filter list exists only after a
 * successful load. On failure it shows a toast and the list stays empty.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.garnomex.crazy.instasquare.photo.editor.imaging.BitmapLoadCallback;
import com.garnomex.crazy.instasquare.photo.editor.imaging.ImageInfo;

class PhotoArtLoadCallback3 implements BitmapLoadCallback {
    final PhotoArtActivity activity;

    PhotoArtLoadCallback3(PhotoArtActivity photoArtActivity) {
        this.activity = photoArtActivity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageInfo imageInfo, String firstText, String secondText) {
        this.activity.showBitmap(bitmap);
        this.activity.adapter = new FilterThumbAdapter(this.activity);
        this.activity.artRecycler.setAdapter(this.activity.adapter);
        // Registering the activity routes each thumbnail tap to onFilterSelected.
        this.activity.adapter.setListener(this.activity);
    }

    @Override
    public void onFailure(Exception exception) {
        Toast.makeText(this.activity, "Loading failed", Toast.LENGTH_SHORT).show();
    }
}
