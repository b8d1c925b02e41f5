/*
 * Stores each loaded start native ad through NativeAdManager.setStartAd, replacing any earlier
 * one, so getStartAd returns the newest ad.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class StartAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{
    final NativeAdManager manager;
    StartAdLoadedListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        manager.setStartAd(unifiedNativeAd);
    }
}
