/*
 * Live wallpaper service whose engine is a bare subclass of Engine that overrides none of its
 * callbacks.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.service.wallpaper.WallpaperService;

public class CrazyInstaSquareWallpaperService extends WallpaperService{
    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    private class WallpaperEngine extends Engine{

    }
}
