/*
 * Stores each loaded editor native ad through NativeAdManager.setEditorAd, replacing the previous
 * one, so getEditorAd returns the newest ad.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class EditorAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener  {
    final NativeAdManager manager;

    EditorAdLoadedListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        manager.setEditorAd(unifiedNativeAd);
    }

}
