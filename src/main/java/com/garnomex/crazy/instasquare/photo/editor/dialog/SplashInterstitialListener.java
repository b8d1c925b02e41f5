/*
 * When the splash interstitial closes, sets adAllowed, creates and starts a fresh cooldown timer,
 * then runs the caller's callback. Unlike the other section listeners, it reloads nothing and
 * leaves load failures to the base AdListener.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.AdListener;

final class SplashInterstitialListener extends AdListener {
    final InterstitialAdManager.AdCompletionListener callback;

    SplashInterstitialListener(InterstitialAdManager.AdCompletionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {

        try {
            super.onAdClosed();
            InterstitialAdManager.adAllowed = true;
            InterstitialAdManager.resetCooldown();
            InterstitialAdManager.cooldownTimer.start();
            callback.onComplete();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
