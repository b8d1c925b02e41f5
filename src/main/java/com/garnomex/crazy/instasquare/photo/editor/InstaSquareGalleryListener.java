package com.garnomex.crazy.instasquare.photo.editor;

import cn.finalteam.galleryfinal.CoreConfig;

import com.garnomex.crazy.instasquare.photo.editor.data.PhotoOptions;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

/**
 * Runs after the interstitial. Builds the gallery configuration from galleryTheme, themeConfig,
 * functionConfig and PhotoOptions(false, true), stores it in galleryConfig, and passes it to GalleryFinal
 * with maxSize and itemCallback.
 */
class InstaSquareGalleryListener implements InterstitialAdManager.AdCompletionListener  {
    final InstaSquareOptionsListener holder;
    InstaSquareGalleryListener(InstaSquareOptionsListener holder){this.holder=holder;}
    @Override
    public void onComplete() {
        CoreConfig.Builder builder = new CoreConfig.Builder(holder.activity.getApplicationContext(), holder.activity.galleryTheme, holder.activity.themeConfig);
        builder.a(holder.activity.functionConfig);
        builder.a(new PhotoOptions(false,true));
        holder.activity.galleryConfig = builder.a();
        cn.finalteam.galleryfinal.GalleryFinal.a(holder.activity.galleryConfig);
        cn.finalteam.galleryfinal.GalleryFinal.a(holder.activity.maxSize.intValue(), holder.activity.functionConfig, holder.activity.itemCallback);
    }
}
