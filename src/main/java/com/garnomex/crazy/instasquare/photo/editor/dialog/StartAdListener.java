/*
 * Receives load events for the start native ad. A load failure is ignored, so getStartAd keeps its
 * prior value, or null.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.AdListener;

class StartAdListener extends AdListener {
    final NativeAdManager manager;
    StartAdListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
