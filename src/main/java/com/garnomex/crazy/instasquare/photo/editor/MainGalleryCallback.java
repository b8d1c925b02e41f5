/*
 * Receives the gallery picker's result for MainActivity. A failure shows the picker's error
 * message in a short toast. A success shows an interstitial through InterstitialAdManager and
 * passes it an EditorLaunchCallback, whose onComplete opens the editor.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.Toast;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

class MainGalleryCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final MainActivity activity;

    MainGalleryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(final int requestCode, final List<PhotoInfo> list) {

        // requestCode is not checked. The list is passed on as it is, including null, which
        // EditorLaunchCallback ignores.
        InterstitialAdManager.showInterstitial(activity, new EditorLaunchCallback(this,list),0);

    }
}
