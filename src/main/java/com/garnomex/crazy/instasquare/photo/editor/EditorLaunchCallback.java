/*
 * Runs when the interstitial step reports completion. It replaces the activity's selected photos
 * with the picked list and opens InstaSquareActivity, passing the first photo's c() value as the
 * "Path" extra.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import java.util.List;

class EditorLaunchCallback implements InterstitialAdManager.AdCompletionListener {
    final MainGalleryCallback owner;
    final List images;

    EditorLaunchCallback(MainGalleryCallback owner, List images) {
        this.owner = owner;
        this.images = images;
    }

    @Override
    public void onComplete() {

        try {
            // A null list does nothing. Any exception while copying the list, reading the first
            // photo or starting the activity is printed, and the editor is not opened.
            if (images != null) {

                owner.activity.selectedPhotos.clear();
                owner.activity.selectedPhotos.addAll(images);

                String imagePath = owner.activity.selectedPhotos.get(0).c();
                Intent editorIntent = new Intent(owner.activity.getApplicationContext(), InstaSquareActivity.class);
                editorIntent.putExtra("Path", imagePath);
                owner.activity.startActivity(editorIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
