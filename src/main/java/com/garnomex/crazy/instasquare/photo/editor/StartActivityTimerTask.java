/*
 * Each run forwards to the splash activity's tickSplash on the Timer's background thread, not on
 * the UI thread.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import java.util.TimerTask;

class StartActivityTimerTask extends TimerTask {
    final StartActivity activity;

    StartActivityTimerTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tickSplash();
    }
}
