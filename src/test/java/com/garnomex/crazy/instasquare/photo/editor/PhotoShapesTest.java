/*
 * Robolectric tests check PhotoShapesActivity, started with a "Path" extra. Saving goes through a
 * chain of library dialogs: confirm, a watermark choice, a prompt to keep the watermark, then
 * "Saved" with Share. press clicks one button in the newest dialog and idles the main looper so
 * the next dialog exists before the next press. The tests check the single file written to the
 * output folder and that nothing is saved when Watch finds no ad loaded. Others cover the tool
 * cards and the text tool, the long-press options, an unreadable path and the exit prompt.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

/** The Photo Shapes editor: the photo, its tool cards, the save with the watermark prompt, leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoShapesTest {
    /**
     * Button ids from the SweetAlert library, used to find buttons in its dialogs.
     */
    private static final int CONFIRM = cn.pedant.SweetAlert.R.id.confirm_button;
    private static final int CANCEL = cn.pedant.SweetAlert.R.id.cancel_button;
    /**
     * The folder where the save writes; the tests list or check it afterwards.
     */
    private final File output = new File(Environment.getExternalStorageDirectory(), "Art and Square Photo Editor");

    /** As PhotoShapesPickAction starts it. */
    private static PhotoShapesActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoShapesActivity.class).putExtra("Path", path);
        return Robolectric.buildActivity(PhotoShapesActivity.class, intent).setup().get();
    }

    private static void press(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // Runs queued main-thread work so the dialog that follows a click is already shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoIsShownAndSavedWithWatermarkThenShared() {
        PhotoShapesActivity a = open(Waits.photo("shapes.jpg", 600, 400).getPath());
        // The photo, the hidden overlay and the blurred copy must all be in place before saving,
        // with up to 60 s allowed.
        Waits.until(a, () -> a.mainImage.isReady() && a.processLayout.getVisibility() == View.GONE
                && a.blurImage.getDrawable() != null, 60_000);

        shadowOf(a).clickMenuItem(R.id.action_save);
        press(CONFIRM); // "Save image?" -> Save
        press(CANCEL);  // "Remove watermark?" -> Save
        press(CANCEL);  // "Save image without watermark?" -> Need it
        File[] saved = output.listFiles();
        // Exactly one file, the image just saved, is in the folder.
        assertEquals(1, saved.length);
        Bitmap b = BitmapFactory.decodeFile(saved[0].getPath());
        int photo = b.getPixel(b.getWidth() / 4, b.getHeight() / 2);
        assertTrue(Color.red(photo) > 200 && Color.blue(photo) < 60);
        // the watermark's white text sits in its box at the bottom right of the image
        View w = a.waterMarkLayout;
        boolean white = false;
        for (int x = w.getLeft(); x < w.getRight(); x++)
            for (int y = w.getTop(); y < w.getBottom(); y++) {
                int p = b.getPixel(x, y);
                white |= Color.red(p) > 200 && Color.green(p) > 200 && Color.blue(p) > 200;
            }
        assertTrue("no watermark in the saved image", white);

        press(CONFIRM); // "Saved" -> Share
        // Share starts ShareActivitySingle with the saved path and closes the editor.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivitySingle.class.getName(), share.getComponent().getClassName());
        assertEquals(saved[0].getAbsolutePath(), share.getStringExtra("ImagePath"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void watchWithoutLoadedAdSavesNothing() {
        PhotoShapesActivity a = open(Waits.photo("shapes.jpg", 600, 400).getPath());
        shadowOf(a).clickMenuItem(R.id.action_save);
        press(CONFIRM);
        press(CONFIRM); // "Remove watermark?" -> Watch
        // With no ad loaded, Watch toasts and closes the dialog in both places it is offered.
        assertEquals("Please try in few seconds", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Cleared so the second toast check cannot pass on the first toast.
        ShadowToast.reset();
        shadowOf(a).clickMenuItem(R.id.action_save);
        press(CONFIRM);
        press(CANCEL);
        press(CONFIRM); // "Save image without watermark?" -> Watch
        assertEquals("Please try in few seconds", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Neither attempt writes a file; the folder may not even exist.
        assertTrue(!output.exists() || output.list().length == 0);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void toolCardsOpenTheirStrips() {
        PhotoShapesActivity a = open(Waits.photo("shapes.jpg", 600, 400).getPath());
        a.unselectCardLayout1.performClick(); // backgrounds: gallery, colour, two sets
        assertEquals(View.VISIBLE, a.selectCardLayout1.getVisibility());
        // The background card offers 4 categories; category 2 fills the item grid with one entry
        // per preview in backgroundPreviews1.
        assertEquals(4, a.categoryGrid.getAdapter().getCount());
        ((ViewGroup) a.categoryGrid.getChildAt(0)).getChildAt(2).performClick(); // set 1
        assertEquals(View.VISIBLE, a.itemGrid.getVisibility());
        assertEquals(EditorConstants.backgroundPreviews1.length, a.itemGrid.getAdapter().getCount());
        a.backButton.performClick();
        assertEquals(View.VISIBLE, a.categoryGrid.getVisibility());
        assertEquals(View.GONE, a.itemGrid.getVisibility());

        a.unselectCardLayout2.performClick(); // frames
        // Opening another card returns the previous one to its unselected state.
        assertEquals(View.GONE, a.selectCardLayout1.getVisibility());
        assertEquals(3, a.categoryGrid.getAdapter().getCount());
        a.unselectCardLayout3.performClick(); // stickers
        assertEquals(3, a.categoryGrid.getAdapter().getCount());
        a.unselectCardLayout0.performClick(); // blur
        assertEquals(View.VISIBLE, a.blurSeekBar.getVisibility());
        // The blur card shows the seek bar and hides the category grid.
        assertEquals(View.GONE, a.categoryGrid.getVisibility());

        // text: after the bounce the text tool opens; its PNG comes back as a sticker
        a.unselectCardLayout4.performClick();
        // The text tool starts only after the card's animation, so the test waits for it.
        Waits.until(a, () -> shadowOf(a).peekNextStartedActivityForResult() != null, 30_000);
        IntentForResult text = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(TextFormatActivity.class.getName(), text.intent.getComponent().getClassName());
        assertEquals(1, text.requestCode);
        Bitmap sticker = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        sticker.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(a).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("Bitmap", png.toByteArray()));
        // The returned PNG lands as one child of the sticker layer and becomes the active overlay.
        assertEquals(1, a.stickerLayer.getChildCount());
        assertNotNull(a.activeOverlay);
    }

    @Test
    public void longPressOnPhotoOffersEditOptions() {
        PhotoShapesActivity a = open(Waits.photo("shapes.jpg", 600, 400).getPath());
        long t = SystemClock.uptimeMillis();
        // A held press, then one second of looper time, opens the options list.
        a.mainImage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // There are four options; position 3 rotates the photo by 90 degrees.
        assertEquals(4, options.getListView().getCount());
        options.getListView().performItemClick(null, 3, 3); // Rotate
        assertEquals(90, a.mainImage.getOrientation());
    }

    @Test
    public void unreadablePhotoReportsError() {
        // A path in the cache folder that is never created.
        PhotoShapesActivity a = open(new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.jpg").getPath());
        Waits.until(a, () -> ShadowToast.getTextOfLatestToast() != null, 30_000);
        assertEquals("Error happened", ShadowToast.getTextOfLatestToast());
        // After the error toast the processing overlay is hidden.
        assertEquals(View.GONE, a.processLayout.getVisibility());
    }

    @Test
    public void backAsksBeforeLeaving() {
        PhotoShapesActivity a = open(Waits.photo("shapes.jpg", 600, 400).getPath());
        // Back shows a dialog instead of finishing; Exit then finishes the activity.
        a.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(a.isFinishing());
        press(CONFIRM); // Exit
        assertTrue(a.isFinishing());
    }
}
