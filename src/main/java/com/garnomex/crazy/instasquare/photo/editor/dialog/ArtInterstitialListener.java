/*
 * Reacts to the art interstitial's close and failed-load events by updating the cooldown state in
 * InterstitialAdManager and reloading the art ad.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.AdListener;

final class ArtInterstitialListener extends AdListener {
    final InterstitialAdManager.AdCompletionListener callback;

    ArtInterstitialListener(InterstitialAdManager.AdCompletionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {

        // The steps run in order: adAllowed and a new, started cooldown timer shut the show gate
        // for 60 seconds, the next art ad loads only when there is a connection, and the caller's
        // callback runs last. An exception in any earlier step skips the callback.
        try {
            super.onAdClosed();
            InterstitialAdManager.adAllowed = true;
            InterstitialAdManager.resetCooldown();
            InterstitialAdManager.cooldownTimer.start();
            if (NetworkChecker.isConnected(InterstitialAdManager.context)) {
                InterstitialAdManager.reloadArtAd();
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
            if (NetworkChecker.isConnected(InterstitialAdManager.context) ) {
                InterstitialAdManager.reloadArtAd();
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
