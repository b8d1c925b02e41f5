/*
 * Handles the creations interstitial's events. After a close it shuts the show gate, reloads the
 * creations ad and returns control to the caller; after a failed load it retries.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.AdListener;

final class CreationsInterstitialListener extends AdListener {

    final InterstitialAdManager.AdCompletionListener callback;

    CreationsInterstitialListener(InterstitialAdManager.AdCompletionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {

        // resetCooldown creates a new timer without starting it, so it must run before
        // cooldownTimer.start(). Swapped, the call would start the old timer, or hit null before
        // the first close and skip the callback.
        try {
            super.onAdClosed();
            InterstitialAdManager.adAllowed = true;
            InterstitialAdManager.resetCooldown();
            InterstitialAdManager.cooldownTimer.start();
            if (NetworkChecker.isConnected(InterstitialAdManager.context)) {
                InterstitialAdManager.reloadCreationsAd();
            }
            callback.onComplete();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onAdFailedToLoad(int i) {
        try {
            super.onAdFailedToLoad(i);

            // Each failure while online starts another load at once.
            if (NetworkChecker.isConnected(InterstitialAdManager.context)) {
                InterstitialAdManager.reloadCreationsAd();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
