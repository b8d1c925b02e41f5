/*
 * Receives the outcome of a gallery pick started from MainActivity. A failure shows the library's
 * message as a short toast. A success passes the picked photos to PhotoArtCallback through
 * InterstitialAdManager.showInterstitial, and that callback opens PhotoArtActivity on the first
 * photo.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import java.util.List;

// 주 갤러리 결과 리스너 클래스
class MainGalleryResultListener implements GalleryFinal.OnHanlderResultCallback {

    final MainActivity activity;

    // 생성자
    MainGalleryResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        InterstitialAdManager.showInterstitial(activity, new PhotoArtCallback(this, list), 1);
    }
}
