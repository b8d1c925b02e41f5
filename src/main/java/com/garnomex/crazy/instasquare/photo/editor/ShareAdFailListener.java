/*
 * Ad listener whose only override, onAdFailedToLoad, does nothing, so a failed native ad load
 * leaves nativeParent unchanged.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import com.google.android.gms.ads.AdListener;

class ShareAdFailListener extends AdListener {
    final ShareActivity activity;

    ShareAdFailListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
