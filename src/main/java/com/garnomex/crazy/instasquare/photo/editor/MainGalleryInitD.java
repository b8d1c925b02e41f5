/*
 * When the interstitial step completes, builds a new CoreConfig from the owning activity's image
 * loader, theme and gallery config plus a PhotoOptions(false, true). It stores the config on the
 * activity, passes it to GalleryFinal, and then passes mediumDelay with the callback held here.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.GalleryFinal;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

/**
 * Ad-completion step for menu actions 6 (Mirror) and 7 (Shapes). It matches MainGalleryInitA
 * except that it passes mediumDelay and the picker callback it is given.
 */
class MainGalleryInitD implements InterstitialAdManager.AdCompletionListener {
    final MenuAnimationEndListener owner;
    final GalleryFinal.OnHanlderResultCallback callback;

    MainGalleryInitD(MenuAnimationEndListener menuAnimationEndListener, GalleryFinal.OnHanlderResultCallback callback) {
        this.owner = menuAnimationEndListener;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        CoreConfig.Builder builder = new CoreConfig.Builder(owner.owner.activity.getApplicationContext(), owner.owner.activity.imageLoader, owner.owner.activity.themeConfig);
        builder.a(owner.owner.activity.galleryConfig);
        builder.a(new PhotoOptions(false, true));
        // Stored on the activity as well, so it replaces whatever config an earlier menu action
        // left there.
        owner.owner.activity.coreConfig = builder.a();
        GalleryFinal.a(owner.owner.activity.coreConfig);
        GalleryFinal.a(owner.owner.activity.mediumDelay, callback);
    }
}
