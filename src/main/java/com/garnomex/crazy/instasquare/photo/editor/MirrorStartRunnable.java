/*
 * Runnable that, when run, calls start() on the held activity's mirrorView, so that call can be
 * posted or scheduled instead of made directly.
 */
package com.garnomex.crazy.instasquare.photo.editor;

class MirrorStartRunnable implements Runnable{

    final PhotoMirrorActivity activity;
    
    MirrorStartRunnable(PhotoMirrorActivity photoMirrorActivity)
    {
        this.activity = photoMirrorActivity;
    }

    public void run() {
        this.activity.mirrorView.start();
    }
}
