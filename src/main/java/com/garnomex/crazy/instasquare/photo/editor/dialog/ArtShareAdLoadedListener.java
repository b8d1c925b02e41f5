/*
 * Passes each loaded art-share native ad to NativeAdManager.setArtShareAd, which replaces the
 * stored one, so getArtShareAd returns the new ad from then on.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class ArtShareAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final NativeAdManager manager;
    ArtShareAdLoadedListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        manager.setArtShareAd(unifiedNativeAd);
    }
}
