/*
 * Ad-completion step for main menu action 0. It reaches MainActivity through
 * MenuAnimationEndListener and its MainItemClickListener owner, and builds a GalleryFinal
 * CoreConfig from the activity's image loader, theme config and gallery config plus a
 * PhotoOptions(false, true). It then passes shortDelay and pickerCallbackE to GalleryFinal.a.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class MainGalleryInitA implements InterstitialAdManager.AdCompletionListener {
    final MenuAnimationEndListener owner;

    MainGalleryInitA(MenuAnimationEndListener menuAnimationEndListener) {
        this.owner = menuAnimationEndListener;
    }

    @Override
    public void onComplete() {
        // The builder gets the application context rather than the activity itself.
        CoreConfig.Builder builder = new CoreConfig.Builder(owner.owner.activity.getApplicationContext(), owner.owner.activity.imageLoader, owner.owner.activity.themeConfig);
        builder.a(owner.owner.activity.galleryConfig);
        builder.a(new PhotoOptions(false, true));
        // A fresh coreConfig is built on every completion and stored on the activity before the
        // two GalleryFinal calls.
        owner.owner.activity.coreConfig = builder.a();
        GalleryFinal.a(owner.owner.activity.coreConfig);
        GalleryFinal.a(owner.owner.activity.shortDelay, owner.owner.activity.pickerCallbackE);
    }
}
