package com.garnomex.crazy.instasquare.photo.editor;

import cn.finalteam.galleryfinal.b_2;
import cn.finalteam.galleryfinal.e_2;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

/**
 * Ad-completion step for menu action 0. It differs from MainGalleryInitB and MainGalleryInitC only
 * in the delay field and picker callback passed last.
 */
class MainGalleryInitA implements InterstitialAdManager.AdCompletionListener {
    final MenuAnimationEndListener owner;

    MainGalleryInitA(MenuAnimationEndListener menuAnimationEndListener) {
        this.owner = menuAnimationEndListener;
    }

    @Override
    public void onComplete() {
        b_2.a_2 builder = new b_2.a_2(owner.owner.activity.getApplicationContext(), owner.owner.activity.imageLoader, owner.owner.activity.themeConfig);
        builder.a(owner.owner.activity.galleryConfig);
        builder.a(new PhotoOptions(false, true));
        // A fresh coreConfig is built on every completion and stored on the activity before the
        // two e_2 calls.
        owner.owner.activity.coreConfig = builder.a();
        e_2.a(owner.owner.activity.coreConfig);
        e_2.a(owner.owner.activity.shortDelay, owner.owner.activity.pickerCallbackE);
    }
}
