/*
 * Checks that the app declares exactly one wallpaper service the system can find, bound by the
 * BIND_WALLPAPER permission and described by wallpaper meta-data naming
 * CrazyInstaSquareWallpaperService. It then drives one engine through its lifecycle callbacks in
 * the order the system calls them, and passes if none of them throws.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The live wallpaper as the system runs it: found by its intent and meta-data, its engine driven. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Test
    public void systemFindsTheWallpaperAndItsEngineRuns() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The query goes against the manifest Robolectric loads for the app, so a size of one
        // means a single service answers the wallpaper intent.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertEquals(Manifest.permission.BIND_WALLPAPER, found.get(0).serviceInfo.permission);
        // The constructor throws if the meta-data is missing or unreadable, which is why the test
        // method declares Exception.
        WallpaperInfo info = new WallpaperInfo(app, found.get(0)); // reads the android.service.wallpaper meta-data
        assertEquals(CrazyInstaSquareWallpaperService.class.getName(), info.getServiceName());

        // The engine is created before the surface, shown and then hidden, and the surface is
        // destroyed before onDestroy.
        WallpaperService.Engine engine = Robolectric.setupService(CrazyInstaSquareWallpaperService.class).onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onVisibilityChanged(true);
        engine.onVisibilityChanged(false);
        engine.onSurfaceDestroyed(holder);
        engine.onDestroy();
    }
}
