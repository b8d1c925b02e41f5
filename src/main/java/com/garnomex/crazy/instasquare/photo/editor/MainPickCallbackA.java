package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.Toast;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import java.util.List;

/**
 * Picker result of the Photo Edit tile. The pick goes to FilterActivity through
 * GalleryFilterCallback once the interstitial step completes.
 */
class MainPickCallbackA implements GalleryFinal.OnHanlderResultCallback {

    final MainActivity activity;

    MainPickCallbackA(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
        InterstitialAdManager.showInterstitial(activity, new GalleryFilterCallback(this, list), 1);
    }
}
