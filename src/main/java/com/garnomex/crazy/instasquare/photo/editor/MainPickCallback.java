/*
 * Handles gallery-picker results for the main screen. A failure shows its message as a short
 * toast. A success is routed through InterstitialAdManager.showInterstitial with a
 * PhotoShapesPickAction, which opens the shapes editor once the ad step completes.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import java.util.List;

class MainPickCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final MainActivity activity;

    MainPickCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        InterstitialAdManager.showInterstitial(activity, new PhotoShapesPickAction(this, resultList), 1);
    }
}
