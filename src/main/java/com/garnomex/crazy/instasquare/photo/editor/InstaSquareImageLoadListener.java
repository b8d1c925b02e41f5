/*
 * Runs when the full-size image viewer becomes ready. It resets three shared activity flags and
 * makes sure a strength index exists. It then starts an asynchronous Picasso load of the file at
 * frontPath into blurImage through an a_2 transform. The processing overlay and its two gear
 * animations are dismissed only here, so the overlay stays up until onReady fires. The other
 * viewer callbacks do nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import g.a.a.a.a_2;

import java.io.File;

/**
 * In onReady(), marks blurring as started, syncs the seek bar, and loads a blurred copy of frontPath
 * into blurImage.
 */
class InstaSquareImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    final InstaSquareActivity.InstaSquareImageHost host;

    InstaSquareImageLoadListener(InstaSquareActivity.InstaSquareImageHost host) {
        this.host = host;
    }

    @Override
    public void onReady() {
        host.activity.isBlurring = true;
        host.activity.isProcessing = false;
        host.activity.blurDone = false;

        // Default blur strength when none has been chosen yet
        if (host.activity.selectedIndex == -1)
            host.activity.selectedIndex = 50;

        host.activity.blurSeekBar.setProgress(host.activity.selectedIndex);

        RequestCreator request = Picasso.with(host.activity.getApplicationContext()).load(new File(host.activity.frontPath));
        // Both a_2 arguments are selectedIndex / 10 with integer division, so the default 50 gives
        // 5, and any index from 0 to 9 gives 0.
        request.transform(new a_2(host.activity.getApplicationContext(),
                        host.activity.selectedIndex / 10,
                        host.activity.selectedIndex / 10)
        );
        // NO_CACHE makes Picasso skip the memory cache lookup, so a file rewritten at the same
        // path is decoded again instead of being served from memory.
        request.memoryPolicy(MemoryPolicy.NO_CACHE);
        request.into(host.activity.blurImage);

        host.activity.bigGear.clearAnimation();
        host.activity.smallGear.clearAnimation();
        host.activity.processLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPreviewLoadError(Exception ex) {
    }

    @Override
    public void onImageLoaded() {
    }

    @Override
    public void onImageLoadError(Exception ex) {
    }

    @Override
    public void onTileLoadError(Exception ex) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
