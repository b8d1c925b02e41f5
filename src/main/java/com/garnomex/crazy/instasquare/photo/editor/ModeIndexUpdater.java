/*
 * Runnable that stores a mirror mode index on PhotoMirrorActivity and on its mirrorView, keeping
 * both in step, then invalidates the view so it redraws in that mode.
 */
package com.garnomex.crazy.instasquare.photo.editor;

class ModeIndexUpdater implements Runnable {
    final PhotoMirrorActivity activity;
    final int modeIndex;

    ModeIndexUpdater(PhotoMirrorActivity photoMirrorActivity, int modeIndex) {
        activity = photoMirrorActivity;
        this.modeIndex = modeIndex;
    }

    @Override
    public void run() {
        activity.currentIndex = modeIndex;
        activity.mirrorView.setCurrentModeIndex(modeIndex);
        activity.mirrorView.invalidate();
    }
}
