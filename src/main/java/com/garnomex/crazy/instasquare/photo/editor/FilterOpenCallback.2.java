package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.net.Uri;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

import java.io.File;

/**
 * Runs after the interstitial step and opens FilterActivity on the share screen's image.
 */
class FilterOpenCallback implements InterstitialAdManager.AdCallback {

    final SingleShareAnimEndListener endListener;
    
    FilterOpenCallback(SingleShareAnimEndListener singleShareAnimEndListener)
    {
        this.endListener = singleShareAnimEndListener;
    }

    @Override
    public void onContinue() {
        try {
            Intent localIntent = new Intent(this.endListener.clickListener.activity.getApplicationContext(), FilterActivity.class);
            localIntent.putExtra("ImageUri", Uri.fromFile(new File(this.endListener.clickListener.activity.imagePath)).toString());
            this.endListener.clickListener.activity.startActivityForResult(localIntent, 0);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
