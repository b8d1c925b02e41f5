/*
 * Called by the ad loader once a native ad arrives. It inflates the ad layout, binds the ad
 * through populateAdView and makes the layout the only child of the activity's nativeParent.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final ShareActivity activity;

    NativeAdLoadedListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Passing nativeParent with false gives the layout its parameters without attaching it; it
        // is added below, after the old children are cleared.
        View adLayout = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.ad_unified_layout, this.activity.nativeParent, false);
        this.activity.populateAdView(ad, adLayout);
        this.activity.nativeParent.removeAllViews();
        this.activity.nativeParent.addView(adLayout);
    }
}
