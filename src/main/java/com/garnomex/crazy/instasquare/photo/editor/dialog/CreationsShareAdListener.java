/*
 * Receives load events for the creations-share native ad. A failed load does nothing, so the
 * manager's creations-share field stays as it was.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.AdListener;

class CreationsShareAdListener extends AdListener {
    final NativeAdManager manager;
    CreationsShareAdListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
