/*
 * Receives load events for the art-share native ad. A failure is ignored, so NativeAdManager keeps
 * its previous art-share ad, or null.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.AdListener;

class ArtShareAdListener extends AdListener {
    final NativeAdManager manager;
    ArtShareAdListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
