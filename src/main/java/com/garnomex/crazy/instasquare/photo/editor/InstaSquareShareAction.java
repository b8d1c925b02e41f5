/*
 * Runs once the interstitial ad step completes. It opens ShareActivitySingle for imagePath and
 * finishes the editing activity, so pressing Back on the share screen does not return to the
 * editor.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class InstaSquareShareAction implements InterstitialAdManager.AdCompletionListener {
    final InstaSquareActivity.InstaSquareShareHost parent;
    final String imagePath;

    InstaSquareShareAction(InstaSquareActivity.InstaSquareShareHost parent, String imagePath) {
        this.parent = parent;
        this.imagePath = imagePath;
    }

    @Override
    public void onComplete() {
        Intent shareIntent = new Intent(parent.activity.getApplicationContext(), ShareActivitySingle.class);
        shareIntent.putExtra("ImagePath", imagePath);
        // Besides the path under key "ImagePath", the share screen always receives the fixed
        // extras watermark 10 and nativeAd 0.
        shareIntent.putExtra("watermark", 10);
        shareIntent.putExtra("nativeAd", 0);
        parent.activity.startActivity(shareIntent);
        parent.activity.finish();
    }
}
