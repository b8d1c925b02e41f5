/*
 * Shows a loaded unified native ad on MainActivity. It inflates ad_unified_layout, lets the
 * activity populate it, and makes it the only child of nativeAdParent.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final MainActivity activity;

    NativeAdLoadedListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Show the ad.

        try{

            // Inflated against nativeAdParent for layout params but not attached. The
            // removeAllViews and addView below then leave exactly one ad view.
            View adView = LayoutInflater.from(activity.getApplicationContext())


                    .inflate(R.layout.ad_unified_layout, activity.nativeAdParent, false);
            activity.  populateNativeAdView(unifiedNativeAd, adView);
            activity.  nativeAdParent.removeAllViews();
            activity.  nativeAdParent.addView(adView);

        }catch (Exception e){

            // On any exception the error is printed. If the failure came before removeAllViews,
            // the previous ad view stays in place.
            e.printStackTrace();
        }

    }
}
