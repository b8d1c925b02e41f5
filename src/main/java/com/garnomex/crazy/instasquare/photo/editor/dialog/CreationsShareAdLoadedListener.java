/*
 * Hands each loaded creations-share native ad to NativeAdManager.setCreationsShareAd, replacing
 * the stored one, so getCreationsShareAd returns the new ad after this runs.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class CreationsShareAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final NativeAdManager manager;

    CreationsShareAdLoadedListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        manager.setCreationsShareAd(unifiedNativeAd);
    }
}
