package com.garnomex.crazy.instasquare.photo.editor.imaging;

/**
 * Size of the source image before it was scaled down.
 */
public class ImageInfo {
    public final int width;
    public final int height;

    public ImageInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
