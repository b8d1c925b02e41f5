/*
 * Robolectric tests of FilterActivity and of how MainActivity opens it. open() starts the editor
 * with one string extra, and a module extra only when it is nonzero. saveAndWaitForStart saves
 * through the menu and polls for the next started activity. With "image" plus module 1 the save
 * goes to ShareActivitySingle with nativeAd 2, and with "ArtPath" it goes there with nativeAd 1.
 * With "ImageUri" and no module, the saved file's URI is returned to the caller.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Collections;

/** The Photo Edit screen: themes drawn over the photo, saved, handed to the share screen or back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    /**
     * A module of 0 means the extra is left out, so the activity falls back to its own default.
     */
    private static FilterActivity open(String key, String value, int module) {
        Intent in = new Intent().putExtra(key, value);
        if (module != 0) in.putExtra("module", module);
        return Robolectric.buildActivity(FilterActivity.class, in).setup().get();
    }

    /** A user's tap on item i of a strip (the stub keeps the item views in one row inside the grid). */
    private static void tap(Activity a, int gridId, int i) {
        ((ViewGroup) ((ViewGroup) a.findViewById(gridId)).getChildAt(0)).getChildAt(i).performClick();
    }

    /**
     * Assumes the image view holds a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap shown(FilterActivity a) {
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.filterImage)).getDrawable()).getBitmap();
    }

    /**
     * The one-element array lets the lambda keep the intent it found, because a lambda cannot
     * assign a local variable.
     */
    private static Intent saveAndWaitForStart(FilterActivity a) {
        shadowOf(a).clickMenuItem(R.id.action_save);
        Intent[] next = new Intent[1];
        Waits.until(a, () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 20_000);
        return next[0];
    }

    /**
     * Sum of the absolute channel differences, with alpha ignored; for example (10,20,30) against
     * (13,18,30) gives 3+2+0 = 5.
     */
    private static int diff(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }

    /**
     * Native graphics mode draws real pixels, so sameAs and getPixel compare actual image content.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoEditThemeChangesPhotoAndSaveOpensShareWithIt() {
        File photo = Waits.photo("edit.jpg", 64, 48);
        FilterActivity a = open("image", photo.getPath(), 1);
        Bitmap before = shown(a);
        assertEquals(64, before.getWidth());

        // Opens the first category and then applies its first theme.
        tap(a, R.id.categoryGrid, 0);
        tap(a, R.id.themeGrid, 0);
        Bitmap themed = shown(a);
        assertEquals(64, themed.getWidth());
        assertFalse("the theme changed no pixel", themed.sameAs(before));

        Intent share = saveAndWaitForStart(a);
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        assertEquals(2, share.getIntExtra("nativeAd", -1));
        File saved = new File(share.getStringExtra("ImagePath"));
        assertTrue(saved.isFile());
        assertEquals("Art and Square Photo Editor", saved.getParentFile().getName());
        // the file holds the themed photo, not the plain one: check where the theme changed most
        Bitmap out = BitmapFactory.decodeFile(saved.getPath());
        // Searches for the pixel where the theme changed the photo most. Only a strictly greater
        // difference replaces the current best, so ties keep the first such pixel in row order.
        int bx = 0, by = 0;
        for (int y = 0; y < 48; y++)
            for (int x = 0; x < 64; x++)
                if (diff(themed.getPixel(x, y), before.getPixel(x, y)) > diff(themed.getPixel(bx, by), before.getPixel(bx, by))) {
                    bx = x;
                    by = y;
                }
        assertEquals(64, out.getWidth());
        // The saved file need not match the themed bitmap exactly, so the test only requires the
        // saved pixel to be nearer the themed value than the plain one.
        assertTrue(diff(out.getPixel(bx, by), themed.getPixel(bx, by)) < diff(out.getPixel(bx, by), before.getPixel(bx, by)));
    }

    @Test
    public void uriInputReturnsSavedFileAndArtPathGoesToShareWithArtAd() {
        File photo = Waits.photo("result.jpg", 40, 30);
        // Passing 0 leaves out "module", which is the caller-result path.
        FilterActivity a = open("ImageUri", Uri.fromFile(photo).toString(), 0);
        shadowOf(a).clickMenuItem(R.id.action_save);
        Waits.until(a, a::isFinishing, 20_000);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        File saved = new File(Uri.parse(shadowOf(a).getResultIntent().getStringExtra("ImageUri")).getPath());
        assertTrue(saved.isFile());
        // The save writes a new file and does not overwrite the input photo.
        assertNotEquals(photo, saved);

        FilterActivity art = open("ArtPath", photo.getPath(), 1);
        Intent share = saveAndWaitForStart(art);
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        assertEquals(1, share.getIntExtra("nativeAd", -1));
        assertTrue(new File(share.getStringExtra("ImagePath")).isFile());
    }

    @Test
    public void categoryOpensItsThemesAndBackReturnsToCategories() {
        FilterActivity a = open("image", Waits.photo("cat.jpg", 20, 20).getPath(), 1);
        View categories = a.findViewById(R.id.categoryGrid), themes = a.findViewById(R.id.themeGrid), back = a.findViewById(R.id.back);
        // Index 7 selects the eighth category; its theme strip must have one view per entry of
        // themeThumbs7.
        tap(a, R.id.categoryGrid, 7);
        assertEquals(View.GONE, categories.getVisibility());
        assertEquals(View.VISIBLE, themes.getVisibility());
        assertEquals(EditorConstants.themeThumbs7.length, ((ViewGroup) ((ViewGroup) themes).getChildAt(0)).getChildCount());

        // Back must reverse all three visibility changes, including hiding itself again.
        back.performClick();
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(View.GONE, themes.getVisibility());
        assertEquals(View.GONE, back.getVisibility());
    }

    @Test
    public void photoEditPickOpensFilterWithPathAndModule1() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains every start that home made during setup, so the next start found belongs to the
        // pick.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        String path = Waits.photo("pick.jpg", 10, 10).getPath();
        // Calls home's picker callback directly with request code 1 and a single photo, as if the
        // gallery picker had returned it.
        home.pickerCallbackA.onHanlderSuccess(1, Collections.singletonList(new PhotoInfo(path)));
        Intent[] next = new Intent[1];
        Waits.until(home, () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, 20_000);
        assertEquals(FilterActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(path, next[0].getStringExtra("image"));
        assertEquals(1, next[0].getIntExtra("module", 0));
    }
}
