/*
 * Once the interstitial step completes, replaces MainActivity's selectedPhotos with the picked
 * list and starts PhotoMirrorActivity, passing the first photo's string from c() as the "Path"
 * extra.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import java.util.List;

// 미러 이미지 선택 콜백 클래스
class MirrorImageSelectCallback implements InterstitialAdManager.AdCompletionListener {

    final GalleryResultListener owner;
    final List images;

    // 생성자
    MirrorImageSelectCallback(GalleryResultListener galleryResultListener, List list) {
        this.owner = galleryResultListener;
        this.images = list;
    }

    @Override
    public void onComplete() {
        try {
            // A null list does nothing. An empty list makes get(0) throw, and the catch only
            // prints it, so no screen opens.
            if (this.images != null) {
                // Clearing first means selectedPhotos holds only this pick and no earlier ones.
                this.owner.activity.selectedPhotos.clear();
                this.owner.activity.selectedPhotos.addAll(this.images);
                String selectedPhoto = ((PhotoInfo) this.owner.activity.selectedPhotos.get(0)).c();
                final Intent intent = new Intent(owner.activity.getApplicationContext(), PhotoMirrorActivity.class);
                intent.putExtra("Path", selectedPhoto);
                owner.activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
