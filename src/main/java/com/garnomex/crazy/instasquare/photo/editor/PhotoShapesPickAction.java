/*
 * Runs after the interstitial ad step started by MainPickCallback. It replaces the main activity's
 * selectedPhotos with the picked list and takes the first entry's c() value as the "Path" extra.
 * It then opens PhotoShapesActivity. A null list does nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import java.util.List;

class PhotoShapesPickAction implements InterstitialAdManager.AdCompletionListener {
    final MainPickCallback owner;
    final List pickedList;

    PhotoShapesPickAction(MainPickCallback owner, List pickedList) {
        this.owner = owner;
        this.pickedList = pickedList;
    }

    @Override
    public void onComplete() {
        try {
            if (pickedList != null) {
                owner.activity.selectedPhotos.clear();
                owner.activity.selectedPhotos.addAll(pickedList);
                PhotoInfo selectedPhoto = owner.activity.selectedPhotos.get(0);
                String selectedPath = selectedPhoto.c();
                Intent intent = new Intent(owner.activity.getApplicationContext(), PhotoShapesActivity.class);
                intent.putExtra("Path", selectedPath);
                owner.activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
