/*
 * Keeps the editor interstitial cycling. A close starts a 60-second cooldown, fetches the next
 * editor ad when online and resumes the caller; a load failure starts another load while online.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.AdListener;

final class EditorInterstitialListener extends AdListener {
    final InterstitialAdManager.AdCompletionListener callback;

    EditorInterstitialListener(InterstitialAdManager.AdCompletionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        // One try block covers all the steps, so a failure before callback.onComplete leaves the
        // caller's flow without its continuation.
        try {
            super.onAdClosed();
            InterstitialAdManager.adAllowed = true;
            InterstitialAdManager.resetCooldown();
            InterstitialAdManager.cooldownTimer.start();
            if (NetworkChecker.isConnected(InterstitialAdManager.context)) {
                InterstitialAdManager.reloadEditorAd();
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
            // Offline failures are not retried here. The ad stays unloaded, and showInterstitial
            // then falls back to running the callback.
            if (NetworkChecker.isConnected(InterstitialAdManager.context) ) {
                InterstitialAdManager.reloadEditorAd();
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }


}
