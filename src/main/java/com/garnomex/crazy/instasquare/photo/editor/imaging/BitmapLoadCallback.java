package com.garnomex.crazy.instasquare.photo.editor.imaging;

import android.graphics.Bitmap;

/**
 * Told on the UI thread when BitmapLoader is done.
 */
public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap, ImageInfo imageInfo, String inputPath, String outputPath);

    void onFailure(Exception exception);
}
