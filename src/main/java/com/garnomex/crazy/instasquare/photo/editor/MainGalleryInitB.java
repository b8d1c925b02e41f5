/*
 * Ad-completion step for main menu action 1. It builds and stores a fresh GalleryFinal CoreConfig
 * from MainActivity's image loader, theme and gallery configs with PhotoOptions(false, true). It
 * then calls GalleryFinal.a with longDelay and pickerCallbackD; only these two arguments differ
 * from the other gallery steps.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class MainGalleryInitB implements InterstitialAdManager.AdCompletionListener {
    final MenuAnimationEndListener owner;

    MainGalleryInitB(MenuAnimationEndListener menuAnimationEndListener) {
        this.owner = menuAnimationEndListener;
    }

    @Override
    public void onComplete() {
        CoreConfig.Builder builder = new CoreConfig.Builder(owner.owner.activity.getApplicationContext(), owner.owner.activity.imageLoader, owner.owner.activity.themeConfig);
        builder.a(owner.owner.activity.galleryConfig);
        builder.a(new PhotoOptions(false, true));
        // The config is saved on the activity before GalleryFinal receives it.
        owner.owner.activity.coreConfig = builder.a();
        GalleryFinal.a(owner.owner.activity.coreConfig);
        GalleryFinal.a(owner.owner.activity.longDelay, owner.owner.activity.pickerCallbackD);
    }
}
