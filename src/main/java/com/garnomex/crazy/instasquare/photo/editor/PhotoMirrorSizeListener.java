/*
 * Resizes PhotoMirrorActivity's mirror frame to a square whose side follows the seek bar, writing
 * into the shared mirrorFrameParams object before applying it again.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.SeekBar;

class PhotoMirrorSizeListener implements SeekBar.OnSeekBarChangeListener{
    final PhotoMirrorActivity activity;
    PhotoMirrorSizeListener(PhotoMirrorActivity activity){this.activity=activity;}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Odd progress is rounded up to even, e.g. 37 becomes 38, so the side is always even.
        if(progress % 2 != 0) progress += 1;
        activity.mirrorFrameParams.height = progress;
        activity.mirrorFrameParams.width =  progress;
        activity.mirrorFrame.setLayoutParams(activity.mirrorFrameParams);
        activity.mirrorFrame.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
