/*
 * Starts the single-image share screen once an interstitial ad reports completion, handing it the
 * image file's absolute path under "ImagePath" and the stored integer under "nativeAd".
 */
package com.garnomex.crazy.instasquare.photo.editor.edit;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.ShareActivitySingle;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import java.io.File;

class ShareAfterAdAction implements InterstitialAdManager.AdCompletionListener {
    final FilterActivity activity;
    final File file;
    final int nativeAd;

    ShareAfterAdAction(FilterActivity activity, File file, int nativeAd) {
        this.activity = activity;
        this.file = file;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onComplete() {
        // The intent is built from the application context but launched through the activity
        // itself, so no new-task flag is needed.
        Intent shareIntent = new Intent(this.activity.getApplicationContext(), ShareActivitySingle.class);
        shareIntent.putExtra("ImagePath", this.file.getAbsolutePath());
        shareIntent.putExtra("nativeAd", this.nativeAd);
        this.activity.startActivity(shareIntent);
    }
}
