package com.garnomex.crazy.instasquare.photo.editor.loader;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * The picker's image loader: loads each photo with Picasso, tagged with the picker screen so
 * PhotoOptions can pause it while the list scrolls.
 */
public class GalleryFactory implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        Picasso.with(activity).load(new File(path)).tag(activity).placeholder(defaultDrawable)
                .resize(width, height).centerCrop().into(imageView);
    }
}
