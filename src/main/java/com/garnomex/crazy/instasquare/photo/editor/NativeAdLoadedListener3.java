/*
 * Handles a loaded unified native ad. It keeps the ad on ShareActivitySingle, inflates
 * ad_unified_layout, and lets populateNativeAd fill the view. It then replaces whatever
 * nativeParent held with that view.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener3 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final ShareActivitySingle activity;

    NativeAdLoadedListener3(ShareActivitySingle shareActivitySingle) {
        this.activity = shareActivitySingle;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        this.activity.nativeAd = unifiedNativeAd;
        // Passing nativeParent with attachToRoot false gives the root the parent's layout params,
        // while the view is added only after it has been populated.
        View adView = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.ad_unified_layout, this.activity.nativeParent, false);
        this.activity.populateNativeAd(unifiedNativeAd, adView);
        // Old children are removed first, so a repeated load never shows two ad views at once.
        this.activity.nativeParent.removeAllViews();
        this.activity.nativeParent.addView(adView);
    }
}
