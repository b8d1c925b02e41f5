package com.garnomex.crazy.instasquare.photo.editor;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for the main screen. Only the load-failure callback is overridden, and it does
 * nothing.
 */
class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Nothing to do when the ad fails to load.
    }
}
