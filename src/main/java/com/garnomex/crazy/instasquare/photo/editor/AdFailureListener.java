/*
 * Ad listener for a ShareActivitySingle that overrides only load failure, ignoring the error code,
 * so a failed load changes nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener {
    final ShareActivitySingle activity;

    AdFailureListener(ShareActivitySingle shareActivitySingle) {
        this.activity = shareActivitySingle;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
