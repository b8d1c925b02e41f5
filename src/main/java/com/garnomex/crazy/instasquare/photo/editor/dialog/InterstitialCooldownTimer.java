/*
 * Counts down the interstitial cooldown. When it ends it sets InterstitialAdManager.adAllowed to
 * false, which lets showInterstitial show ads again; its ticks do nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import android.os.CountDownTimer;

final class InterstitialCooldownTimer extends CountDownTimer {
    InterstitialCooldownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        InterstitialAdManager.adAllowed=false;
    }


}
