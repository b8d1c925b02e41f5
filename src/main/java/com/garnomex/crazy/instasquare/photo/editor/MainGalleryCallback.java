package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.Toast;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

import cn.finalteam.galleryfinal.b.b_2;

import java.util.List;

/**
 * Handles gallery picker results for the main screen.
 */
class MainGalleryCallback implements cn.finalteam.galleryfinal.e_2.a_2 {
    final MainActivity activity;

    MainGalleryCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i, String s) {
        // On error, the picker's message is shown as a short toast.
        Toast.makeText(activity.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(final int i, final List<b_2> list) {

        // The editor is opened by EditorLaunchCallback after the interstitial completes, not here.
        InterstitialAdManager.showInterstitial(activity, new EditorLaunchCallback(this,list),0);

    }
}
