/*
 * Animation listener created by SingleShareClickListener. When the bounce ends, it asks
 * InterstitialAdManager to show an interstitial for the share activity, passing a
 * FilterOpenCallback and the activity's nativeAdType. Start and repeat events are ignored.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.animation.Animation;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class SingleShareAnimEndListener implements Animation.AnimationListener {

    final SingleShareClickListener clickListener;
    
    SingleShareAnimEndListener(SingleShareClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        InterstitialAdManager.showInterstitial(clickListener.activity, new FilterOpenCallback(this), clickListener.activity.nativeAdType);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
