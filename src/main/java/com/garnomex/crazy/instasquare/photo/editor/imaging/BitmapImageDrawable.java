package com.garnomex.crazy.instasquare.photo.editor.imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A drawable that draws one bitmap at its own pixel size, whatever the screen's density.
 */
public class BitmapImageDrawable extends BitmapDrawable {

    public BitmapImageDrawable(Bitmap bitmap) {
        super(bitmap);
        setTargetDensity(bitmap.getDensity());
    }
}
