/*
 * Runs after the ad step of the temp-image save task. It opens FilterActivity with module 1 and
 * the saved path under "ArtPath". Unlike the share action, it does not finish the current
 * activity, so Back returns to it.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

class PhotoArtFilterAction implements InterstitialAdManager.AdCompletionListener {
    final PhotoArtActivity.SaveTempImageTask outer;
    final String artPath;

    PhotoArtFilterAction(PhotoArtActivity.SaveTempImageTask outer, String artPath) {
        this.outer = outer;
        this.artPath = artPath;
    }

    @Override
    public void onComplete() {
        Intent filterIntent = new Intent(outer.activity.getApplicationContext(), FilterActivity.class);
        filterIntent.putExtra("module", 1);
        filterIntent.putExtra("ArtPath", artPath);
        outer.activity.startActivity(filterIntent);
    }
}
