/*
 * Once the interstitial step completes, replaces MainActivity's selectedPhotos with the picked
 * list and starts PhotoArtActivity, passing the first photo's string from c() as the "Path" extra.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import java.util.List;

// 사진 예술 콜백 클래스
class PhotoArtCallback implements InterstitialAdManager.AdCompletionListener {

    final MainGalleryResultListener owner;
    final List images;

    // 생성자
    PhotoArtCallback(MainGalleryResultListener mainGalleryResultListener, List list) {
        this.owner = mainGalleryResultListener;
        this.images = list;
    }

    @Override
    public void onComplete() {
        try {
            // A null list does nothing. An empty list makes get(0) throw, and the catch only
            // prints it, so no screen opens.
            if (images != null) {
                owner.activity.selectedPhotos.clear();
                owner.activity.selectedPhotos.addAll(images);
                // The path is read back from selectedPhotos after the copy, so the first entry is
                // the first picked photo.
                String selectedPhoto = ((PhotoInfo) owner.activity.selectedPhotos.get(0)).c();
                Intent intent = new Intent(owner.activity.getApplicationContext(), PhotoArtActivity.class);
                intent.putExtra("Path", selectedPhoto);
                owner.activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
