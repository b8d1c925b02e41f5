/*
 * Reloads PhotoMirrorActivity's background from tempImagePath on every seek-bar change, passing a
 * level derived from the progress to a_2 as both arguments. Memory caching is off, so each change
 * decodes the file again.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.SeekBar;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

import java.io.File;

class PhotoMirrorSeekListener implements SeekBar.OnSeekBarChangeListener{
    final PhotoMirrorActivity activity;
    PhotoMirrorSeekListener(PhotoMirrorActivity activity){this.activity=activity;}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress above 10 is divided by 10, e.g. 35 gives 3 and 19 gives 1; progress up to 10
        // uses 1, so the level is never 0.
        if (progress > 10) {
            RequestCreator creator =
                    Picasso.with(activity.getApplicationContext())
                            .load(new File(activity.tempImagePath));
            int adjust = progress / 10;
            creator.transform(new a_2(activity.getApplicationContext(), adjust, adjust));
            creator.memoryPolicy(MemoryPolicy.NO_CACHE);
            creator.into(activity.backgroundImage);
        }
        else
        {
            RequestCreator creator =
                    Picasso.with(activity.getApplicationContext())
                            .load(new File(activity.tempImagePath));
            creator.transform(new a_2(activity.getApplicationContext(), 1, 1));
            creator.memoryPolicy(MemoryPolicy.NO_CACHE);
            creator.into(activity.backgroundImage);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
