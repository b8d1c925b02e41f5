/*
 * Robolectric tests check PhotoMirrorActivity and MirrorView. open starts the activity on a
 * generated 160×120 photo and waits until frameIndex reaches frameCount, which ends the intro pan.
 * colour maps a pixel to R, G, B or Y, or '?', and quarters samples the centres of the four
 * quarters. Together they reduce a rendered mirror to a four-letter string that each test compares
 * per mode. Other tests check that "Change" and "Edit" reloads leave exactly one MirrorView in its
 * mode, that a text sticker is added and removed, and that the up arrow navigates home.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityClient;
import android.app.IActivityClientController;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;
import com.garnomex.crazy.instasquare.photo.editor.sticker.StickerView;
import com.garnomex.crazy.instasquare.photo.editor.sticker.WatermarkSticker;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

/** The Photo Mirror editor: the photo mirrored in 9 modes, the intro pan, reloads and stickers. */
@RunWith(RobolectricTestRunner.class)
public class PhotoMirrorTest {

    /** Opened as MirrorImageSelectCallback opens it, and waited on until the intro pan is over. */
    private static PhotoMirrorActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoMirrorActivity.class)
                .putExtra("Path", Waits.photo("mirror.jpg", 160, 120).getPath());
        PhotoMirrorActivity a = Robolectric.buildActivity(PhotoMirrorActivity.class, intent).setup().get();
        // mirrorView is null until the activity builds it, hence the null check before reading
        // frames.
        Waits.until(a, () -> a.mirrorView != null && a.mirrorView.frameIndex == a.mirrorView.frameCount, 10_000);
        return a;
    }

    private static char colour(int pixel) {
        int[] known = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        for (int i = 0; i < known.length; i++) {
            // Sum of absolute channel differences, first match wins. For example, (230,20,10)
            // against red gives 25+20+10=55, under 90, so it is 'R'. The four known colours are at
            // least 255 apart, so no pixel can match two.
            if (Math.abs(Color.red(pixel) - Color.red(known[i])) + Math.abs(Color.green(pixel) - Color.green(known[i]))
                    + Math.abs(Color.blue(pixel) - Color.blue(known[i])) < 90) return "RGBY".charAt(i);
        }
        return '?';
    }

    /** The colours at the centres of the quarters: top-left, top-right, bottom-left, bottom-right. */
    private static String quarters(Bitmap b) {
        // (w/4, h/4) is the centre of the top-left quarter; the 3/4 points give the other three.
        int w = b.getWidth(), h = b.getHeight();
        return "" + colour(b.getPixel(w / 4, h / 4)) + colour(b.getPixel(3 * w / 4, h / 4))
                + colour(b.getPixel(w / 4, 3 * h / 4)) + colour(b.getPixel(3 * w / 4, 3 * h / 4));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoIsMirroredAndTappingAModeThumbnailChangesTheMode() {
        PhotoMirrorActivity a = open();
        // Waits.draw yields a bitmap of the view that quarters reads.
        assertEquals("RRRR", quarters(Waits.draw(a.mirrorView))); // mode 0: red left half mirrored over the blue

        a.unselectTab0.performClick();
        RecyclerView strip = a.findViewById(R.id.mirrorRecycler);
        // The mode strip fills asynchronously, so the holder at 1 is awaited before it is tapped.
        Waits.until(a, () -> strip.findViewHolderForAdapterPosition(1) != null, 5_000);
        assertEquals(9, strip.getAdapter().getItemCount());
        ((ArtAdapter.ArtViewHolder) strip.findViewHolderForAdapterPosition(1)).imageView.performClick();
        // The mode change is applied asynchronously; currentIndex follows it.
        Waits.until(a, () -> a.mirrorView.getCurrentModeIndex() == 1, 5_000);
        assertEquals(1, a.currentIndex);
        assertEquals("BBBB", quarters(Waits.draw(a.mirrorView))); // mode 1: blue right half mirrored
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachModeMirrorsItsHalfOrQuarter() {
        // red, green, blue and yellow quarters
        Bitmap src = Bitmap.createScaledBitmap(Bitmap.createBitmap(
                new int[]{Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW}, 2, 2, Bitmap.Config.ARGB_8888), 40, 40, false);
        // Each string reads top-left, top-right, bottom-left, bottom-right on the red, green, blue
        // and yellow grid. "RRBB" copies the left half over the right; "GRYB" swaps left and
        // right.
        String[] expected = {"RRBB", "GGYY", "RGRG", "BYBY", "RRRR", "GGGG", "BBBB", "YYYY", "GRYB"};
        for (int mode = 0; mode < 9; mode++) {
            // rendered off-screen as the thumbnails are
            Bitmap b = PhotoMirrorActivity.viewToBitmap(new MirrorView(RuntimeEnvironment.getApplication(), 100, 100, src, mode));
            assertEquals("mode " + mode, expected[mode], quarters(b));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // 720 px wide: the pan's steps come out whole
    public void changeAndEditKeepOneMirrorViewInItsModeWhosePanEndsWhereItStarted() {
        PhotoMirrorActivity a = open();
        // After the intro, mode 0's rectangle is back at left 0.
        assertEquals(0, a.mirrorView.transformBounds[0].getRectF().left, 0.01f); // mode 0 pans right and back
        // Mode 2 is selected, and the test waits until it is applied before the photo is changed.
        a.onItemSelected(2);
        Waits.until(a, () -> a.currentIndex == 2, 2_000);
        MirrorView first = a.mirrorView;
        // "Change": the picker's answer
        a.secondListener.onHanlderSuccess(a.delayMillis, Collections.singletonList(new PhotoInfo(Waits.photo("b.jpg", 90, 120).getPath())));
        MirrorView second = a.mirrorView;
        // A reload replaces the MirrorView, never adds one, and the new view keeps mode 2.
        assertEquals(1, a.mirrorFrame.getChildCount());
        assertNotSame(first, second);
        assertEquals(2, second.getCurrentModeIndex());
        // The same RectF is read twice: its top is above 0 halfway through the pan and back to 0
        // at the end.
        RectF shown = second.transformBounds[2].getRectF(); // mode 2 pans down and up
        Waits.until(a, () -> second.frameIndex >= second.frameCount / 2, 5_000);
        assertTrue(shown.top > 0);
        Waits.until(a, () -> second.frameIndex == second.frameCount, 5_000);
        assertEquals(0, shown.top, 0.01f);

        // long press, option "Edit": the filter screen gets the temp copy, its result replaces the photo
        long now = SystemClock.uptimeMillis();
        // A held ACTION_DOWN with no UP lets the long press open the options dialog.
        second.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        Waits.until(a, () -> ShadowDialog.getLatestDialog() != null, 3_000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity shadow = shadowOf(a);
        Waits.until(a, () -> shadow.peekNextStartedActivityForResult() != null, 5_000);
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(11, edit.requestCode);
        // The "image" extra names a non-empty temp copy of the photo.
        assertTrue(new File(edit.intent.getStringExtra("image")).length() > 0);
        shadow.receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(Waits.photo("c.jpg", 120, 60)).toString()));
        // The edit result again leaves one new MirrorView, still in mode 2.
        assertEquals(1, a.mirrorFrame.getChildCount());
        assertNotSame(second, a.mirrorView);
        assertEquals(2, a.mirrorView.getCurrentModeIndex());

        // option "Rotate" then turns the edited photo, not the one before the edit
        android.app.Dialog options = ShadowDialog.getLatestDialog();
        now = SystemClock.uptimeMillis();
        a.mirrorView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // Waits for a dialog other than the first options dialog, so the click goes to the new
        // one.
        Waits.until(a, () -> ShadowDialog.getLatestDialog() != options, 3_000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        // Rotating the 120×60 edit gives 60×120. The 90×120 photo from before the edit would give
        // 120×90.
        assertEquals(60, a.sourceBitmap.getWidth());
        assertEquals(120, a.sourceBitmap.getHeight());
    }

    @Test
    public void textTabAddsAStickerAndItsDeleteHandleRemovesIt() throws Exception {
        PhotoMirrorActivity a = open();
        // Tab 5 starts TextFormatActivity with request code 1.
        a.unselectTab5.performClick();
        ShadowActivity shadow = shadowOf(a);
        Waits.until(a, () -> shadow.peekNextStartedActivityForResult() != null, 5_000);
        ShadowActivity.IntentForResult text = shadow.getNextStartedActivityForResult();
        assertEquals(TextFormatActivity.class.getName(), text.intent.getComponent().getClassName());
        assertEquals(1, text.requestCode);

        Bitmap word = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        word.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The layout may hold other children, so the count is compared with this starting value.
        int before = a.stickerLayout.getChildCount();
        shadow.receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("Bitmap", png.toByteArray()));
        assertEquals(1, a.stickers.size());
        WatermarkSticker sticker = a.stickers.get(0);
        assertEquals(before + 1, a.stickerLayout.getChildCount());

        // Drawing the whole window places each sticker's handles, including deleteRect.
        Waits.draw(a.getWindow().getDecorView()); // places the handles
        // deleteRect is private in StickerView, so it is read by reflection.
        Field handle = StickerView.class.getDeclaredField("deleteRect");
        handle.setAccessible(true);
        Rect delete = (Rect) handle.get(sticker);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the delete handle removes the sticker from the list and from the
        // layout.
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, delete.exactCenterX(), delete.exactCenterY(), 0));
        assertEquals(0, a.stickers.size());
        assertEquals(before, a.stickerLayout.getChildCount());
    }

    @Test
    public void upArrowLeavesForHome() {
        PhotoMirrorActivity a = open();
        Intent[] up = new Intent[1]; // Robolectric's system side ignores navigateUpTo: record what the screen asks of it
        // setActivityClientController returns the controller it replaces. The finally block
        // restores it so later code gets the real one.
        IActivityClientController system = ActivityClient.setActivityClientController((IActivityClientController) Proxy.newProxyInstance(
                IActivityClientController.class.getClassLoader(), new Class<?>[]{IActivityClientController.class},
                (p, m, args) -> m.getName().equals("navigateUpTo") && (up[0] = (Intent) args[1]) != null));
        try {
            Toolbar bar = a.findViewById(R.id.tool_bar);
            // Clicks every ImageButton in the toolbar, which includes the navigation arrow.
            for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        } finally {
            ActivityClient.setActivityClientController(system);
        }
        // The up intent names MainActivity.
        assertEquals(MainActivity.class.getName(), up[0].getComponent().getClassName());
    }
}
