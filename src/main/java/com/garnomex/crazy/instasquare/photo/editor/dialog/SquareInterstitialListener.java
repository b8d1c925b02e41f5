/*
 * The manager attaches this listener to the square interstitial when it shows it. It resets the
 * cooldown and reloads on close, and retries failed loads while connected.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.AdListener;

final class SquareInterstitialListener extends AdListener {
    final InterstitialAdManager.AdCompletionListener callback;

    SquareInterstitialListener(InterstitialAdManager.AdCompletionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {

        try {
            super.onAdClosed();
            // With adAllowed true and a non-null timer, later showInterstitial calls go straight
            // to the callback until the timer's onFinish clears adAllowed 60 s later.
            InterstitialAdManager.adAllowed = true;
            InterstitialAdManager.resetCooldown();
            InterstitialAdManager.cooldownTimer.start();
            if (NetworkChecker.isConnected(InterstitialAdManager.context)) {
                InterstitialAdManager.reloadSquareAd();
            }
            callback.onComplete();

        }catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onAdFailedToLoad(int i) {
        try {
            // The retry relies on the static context set by init for the connectivity check.
            super.onAdFailedToLoad(i);
            if (NetworkChecker.isConnected(InterstitialAdManager.context) ) {
                InterstitialAdManager.reloadSquareAd();
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
