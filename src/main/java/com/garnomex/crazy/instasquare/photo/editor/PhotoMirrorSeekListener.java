package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.SeekBar;

import g.a.a.a.a_2;

import java.io.File;

/**
 * Reloads the background from tempImagePath on every seek change, passing a value derived from
 * progress to both a_2 arguments.
 */
class PhotoMirrorSeekListener implements SeekBar.OnSeekBarChangeListener{
    final PhotoMirrorActivity activity;
    PhotoMirrorSeekListener(PhotoMirrorActivity activity){this.activity=activity;}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is progress / 10, rounded down: 25 gives 2 and 99 gives 9. Progress 0 to 10
        // uses 1, the same as 11 to 19.
        if (progress > 10) {
            d.d.a.J creator =
                    d.d.a.C.a(activity.getApplicationContext())
                            .a(new File(activity.tempImagePath));
            int adjust = progress / 10;
            creator.a(new a_2(activity.getApplicationContext(), adjust, adjust));
            creator.a(d.d.a.x.NO_CACHE, new d.d.a.x[0]);
            creator.a(activity.backgroundImage);
        }
        else
        {
            d.d.a.J creator =
                    d.d.a.C.a(activity.getApplicationContext())
                            .a(new File(activity.tempImagePath));
            creator.a(new a_2(activity.getApplicationContext(), 1, 1));
            creator.a(d.d.a.x.NO_CACHE, new d.d.a.x[0]);
            creator.a(activity.backgroundImage);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
