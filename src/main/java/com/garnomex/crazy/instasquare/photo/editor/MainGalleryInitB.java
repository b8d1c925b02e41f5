package com.garnomex.crazy.instasquare.photo.editor;

import cn.finalteam.galleryfinal.b_2;
import cn.finalteam.galleryfinal.e_2;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

/**
 * Ad-completion step for menu action 1. It matches MainGalleryInitA except that it passes
 * longDelay and pickerCallbackD.
 */
class MainGalleryInitB implements InterstitialAdManager.AdCompletionListener {
    final MenuAnimationEndListener owner;

    MainGalleryInitB(MenuAnimationEndListener menuAnimationEndListener) {
        this.owner = menuAnimationEndListener;
    }

    @Override
    public void onComplete() {
        b_2.a_2 builder = new b_2.a_2(owner.owner.activity.getApplicationContext(), owner.owner.activity.imageLoader, owner.owner.activity.themeConfig);
        builder.a(owner.owner.activity.galleryConfig);
        builder.a(new PhotoOptions(false, true));
        // Each completion replaces coreConfig with a newly built one before handing it over.
        owner.owner.activity.coreConfig = builder.a();
        e_2.a(owner.owner.activity.coreConfig);
        e_2.a(owner.owner.activity.longDelay, owner.owner.activity.pickerCallbackD);
    }
}
