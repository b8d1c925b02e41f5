/*
 * Calls the splash activity's tickSplash each time its Timer fires. TimerTask runs on the Timer's
 * background thread, not on the UI thread.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import java.util.TimerTask;

class StartActivityDelayTask extends TimerTask {
    final StartActivity activity;

    StartActivityDelayTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tickSplash();
    }
}
