/*
 * Passes each loaded square-share native ad to NativeAdManager.setSquareShareAd, replacing the
 * stored one, so getSquareShareAd returns it from then on.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class SquareShareAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{
    final NativeAdManager manager;
    SquareShareAdLoadedListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        manager.setSquareShareAd(unifiedNativeAd);
    }
}
