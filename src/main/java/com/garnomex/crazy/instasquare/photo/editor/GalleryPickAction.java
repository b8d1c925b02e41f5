/*
 * Runs when an interstitial ad completes and opens ShareActivity on the picked gallery item. It
 * passes the activity's full path and name arrays, the picked index as "current" and the array
 * length as "size".
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class GalleryPickAction implements InterstitialAdManager.AdCompletionListener {

    final GalleryActivity activity;
    final int position;
    
    GalleryPickAction(GalleryActivity galleryActivity, int position)
    {
        this.activity = galleryActivity;
        this.position = position;
    }

    @Override
    public void onComplete() {
        Intent localIntent = new Intent(this.activity.getApplicationContext(), ShareActivity.class);
        localIntent.putExtra("FilePathStrings", this.activity.filePaths);
        localIntent.putExtra("FileNameStrings", this.activity.fileNames);
        localIntent.putExtra("current", this.position);
        localIntent.putExtra("size", this.activity.filePaths.length);
        // It is started for a result with request code 1, so the activity's result handling sees
        // the return from ShareActivity under that code.
        this.activity.startActivityForResult(localIntent, 1);
    }
}
