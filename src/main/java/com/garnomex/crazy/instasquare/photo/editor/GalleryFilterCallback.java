/*
 * Runs after an interstitial ad completes. It replaces the activity's selected photos with the
 * picked images and opens FilterActivity with the first photo's string as the "image" extra and
 * module 1.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

import java.util.List;

class GalleryFilterCallback implements InterstitialAdManager.AdCompletionListener {
    final MainPickCallbackA outer;
    final List images;

    GalleryFilterCallback(MainPickCallbackA outer, List images) {
        this.outer = outer;
        this.images = images;
    }

    @Override
    public void onComplete() {
        try {
            // A null list leaves the selection untouched and opens nothing. An empty list makes
            // get(0) throw, which the catch below only prints, so no screen opens.
            if (images != null) {
                outer.activity.selectedPhotos.clear();
                outer.activity.selectedPhotos.addAll(images);
                String imageUri = outer.activity.selectedPhotos.get(0).c();
                Intent intent = new Intent(outer.activity.getApplicationContext(), FilterActivity.class);
                intent.putExtra("image", imageUri);
                intent.putExtra("module", 1);
                outer.activity.startActivity(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
