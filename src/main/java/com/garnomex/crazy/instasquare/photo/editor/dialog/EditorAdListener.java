/*
 * Receives load events for the editor native ad. A failure is ignored, so getEditorAd keeps
 * returning the earlier ad, or null.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import com.google.android.gms.ads.AdListener;

class EditorAdListener extends AdListener {
    final NativeAdManager manager;
    EditorAdListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
