/*
 * Robolectric tests that tap home's grid tiles with the device offline. tap() clicks a tile and
 * next() polls the application for the activity started. pick() puts one photo into MediaStore,
 * taps a tile, taps that photo in the PhotoSelectActivity it opens, and returns the editor intent.
 * Tiles 0, 1, 2, 6 and 7 lead through the picker to an editor, while 3, 4 and 5 start their page
 * directly.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;

import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.finalteam.galleryfinal.PhotoSelectActivity;

/** The home tiles, tapped as a user does: offline, so every interstitial step goes straight on. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity home;

    @Before
    public void offlineHome() {
        Waits.offline();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a tile and returns what it starts once its bounce has ended. */
    private Intent tap(int tile) {
        GridView grid = home.findViewById(R.id.homeGridView);
        // getChildAt counts only visible rows, so the tile index is shifted by the first visible
        // position; the tile index is also passed as position and id.
        grid.performItemClick(grid.getChildAt(tile - grid.getFirstVisiblePosition()), tile, tile);
        return next(home);
    }

    private static Intent next(Activity drawn) {
        Intent[] next = new Intent[1];
        // Polls the application's shadow, not one activity's, so starts made by the picker are
        // caught too; the activity passed to Waits.until may be null.
        Waits.until(drawn, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10_000);
        return next[0];
    }

    /** A photo row in the device's gallery (the media provider makes its file); returns the file's path. */
    private static String addToGallery(String name) {
        // Inserting a MediaStore image row and reading its DATA column gives the file path the
        // picker will report.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (Cursor c = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private static PhotoSelectActivity picker(Intent intent) {
        assertEquals(PhotoSelectActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PhotoSelectActivity.class, intent).setup().get();
    }

    /** Taps the tile, then the one photo in the picker it opens, and returns the editor it then opens. */
    private Intent pick(int tile) {
        String photo = addToGallery("tile" + tile + ".jpg");
        PhotoSelectActivity picker = picker(tap(tile));
        // The picker's grid is taken as the first child of the first child of its content view, so
        // this depends on the picker layout.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The picker, not home, starts the editor, so no activity is passed to the wait.
        Intent editor = next(null);
        // Some editors read the photo from "Path" and others from "image"; whichever is present
        // must equal the inserted photo's path.
        assertEquals(photo, editor.getStringExtra(editor.hasExtra("Path") ? "Path" : "image"));
        return editor;
    }

    @Test
    public void instaSquareTileOpensTheSquareEditorOnThePickedPhoto() {
        assertEquals(InstaSquareActivity.class.getName(), pick(0).getComponent().getClassName());
    }

    @Test
    public void artMakerTileOpensTheArtEditorOnThePickedPhoto() {
        assertEquals(PhotoArtActivity.class.getName(), pick(1).getComponent().getClassName());
    }

    @Test
    public void photoEditTileOpensTheFilterEditorAsModuleOne() {
        Intent editor = pick(2);
        assertEquals(FilterActivity.class.getName(), editor.getComponent().getClassName());
        // The Photo Edit tile marks its editor as module 1, the theme-and-share mode.
        assertEquals(1, editor.getIntExtra("module", 0));
    }

    @Test
    public void mirrorTileOpensTheMirrorEditorOnThePickedPhoto() {
        assertEquals(PhotoMirrorActivity.class.getName(), pick(6).getComponent().getClassName());
    }

    @Test
    public void shapesTileOpensTheShapesEditorOnThePickedPhoto() {
        assertEquals(PhotoShapesActivity.class.getName(), pick(7).getComponent().getClassName());
    }

    @Test
    public void creationsTileOpensTheSavedImages() {
        assertEquals(GalleryActivity.class.getName(), tap(3).getComponent().getClassName());
    }

    @Test
    public void rateTileOpensTheStoreAndShareTileSharesTheStoreLink() {
        Intent rate = tap(4);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(home.getString(R.string.app_play_store_link), rate.getDataString());
        // The share tile sends plain text ending in the store query for this package.
        Intent share = tap(5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + home.getPackageName()));
    }

    @Test
    public void leavingThePickerWithoutAPhotoShowsItsMessageAndOpensNothing() {
        PhotoSelectActivity picker = picker(tap(0));
        // Backing out of the picker without choosing a photo must show its toast, finish the
        // picker and leave home starting nothing.
        picker.onBackPressed();
        Waits.until(null, () -> ShadowToast.getTextOfLatestToast() != null, 5_000);
        assertEquals("No photo selected", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
