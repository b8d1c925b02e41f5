/*
 * Receives load events for the square-share native ad. A failure changes nothing, so
 * getSquareShareAd keeps its earlier value, or null.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.AdListener;

class SquareShareAdListener extends AdListener {
    final NativeAdManager manager;
    SquareShareAdListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
