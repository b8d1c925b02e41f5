/*
 * Robolectric tests drive InstaSquareActivity through its "Path" extra, tool cards, seek bar,
 * long-press option dialog, gallery callbacks and save menu item. They then check its views,
 * public fields, toasts, started intents and the JPEG it writes. Each test stores the activity in
 * the shared field, mostly through open, which waits on shown until loading is over. The helpers
 * option and click then act on that activity. Screens it starts for a result are answered with
 * receiveResult on the request code it used, and the test checks the state after the answer is
 * handled.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Collections;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;
import com.garnomex.crazy.instasquare.photo.editor.sticker.StickerView;

/** The Insta Square editor (home tile 0): a photo over its blurred copy, the tools, the options, save and share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InstaSquareTest {
    /**
     * The activity under test, shared by the helpers, so open (or a direct build) must run before
     * shown or option.
     */
    InstaSquareActivity a;

    void open(File photo) {
        // setup() runs create, start and resume in order; the "Path" extra names the file the
        // editor loads.
        a = Robolectric.buildActivity(InstaSquareActivity.class, new Intent().putExtra("Path", photo.getPath())).setup().get();
        shown();
    }

    void shown() {
        // Both conditions are needed: the main image may report ready while the processing overlay
        // is still up, and acting then would race the load. The wait gives up after 30 s.
        Waits.until(a, () -> a.mainImage.isReady() && a.processLayout.getVisibility() == View.GONE, 30_000);
    }

    /**
     * Each strip holds one scrolling child that owns the tiles, so i counts tiles inside that
     * child, not children of the strip itself.
     */
    static void click(ViewGroup strip, int i) {
        ((ViewGroup) strip.getChildAt(0)).getChildAt(i).performClick();
    }

    /**
     * Indexes used by the tests: 0 opens the filter editor, 2 makes the photo the blur source, 3
     * rotates by 90 degrees.
     */
    void option(int which) {
        long t = SystemClock.uptimeMillis();
        // An ACTION_DOWN with no UP counts as a held press, so the long-press timeout can fire.
        a.mainImage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // The main looper is paused under Robolectric; idling it a full second moves its clock
        // past the long-press timeout, which shows the options dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((AlertDialog) d).getListView().performItemClick(null, which, which);
        // Closing the list means each later long press starts with no dialog left open.
        d.dismiss();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoShowsOverItsBlurAndSaveWritesSquareJpegThenShares() {
        // A 2:1 photo; the assertions rely on it being red on its left half and blue on its right.
        open(Waits.photo("wide.jpg", 400, 200));
        Waits.until(a, () -> a.blurImage.getDrawable() != null, 30_000);
        // The extra 300 ms lets pending main-thread work after the blur settle before saving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // Saving finishes asynchronously by starting the share screen, so the test polls for that
        // intent instead of reading it at once.
        shadowOf(a).clickMenuItem(R.id.action_save);
        Intent[] next = new Intent[1];
        // The one-cell array lets the lambda hand the started intent out of the wait.
        Waits.until(a, () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 30_000);
        assertEquals(ShareActivitySingle.class.getName(), next[0].getComponent().getClassName());
        String saved = next[0].getStringExtra("ImagePath");
        assertTrue(saved, saved.startsWith(Environment.getExternalStorageDirectory() + "/Art and Square Photo Editor/"));
        Bitmap out = BitmapFactory.decodeFile(saved);
        // A 2:1 photo fitted into a square fills only the rows from side/4 to 3·side/4. Sampling
        // at side/2 hits the photo; sampling at side/8 hits the band above it.
        int side = out.getWidth();
        assertEquals(side, out.getHeight());
        // The editor closes itself once the share screen is started.
        assertTrue(a.isFinishing());
        // the photo, fitted in the middle band
        assertTrue(Color.red(out.getPixel(side / 4, side / 2)) > 200 && Color.blue(out.getPixel(side / 4, side / 2)) < 60);
        assertTrue(Color.blue(out.getPixel(3 * side / 4, side / 2)) > 200 && Color.red(out.getPixel(3 * side / 4, side / 2)) < 60);
        // above it its blurred copy: red at the left, red and blue mixed near the middle
        assertTrue(Color.red(out.getPixel(side / 8, side / 8)) > 150);
        // Ten pixels left of centre the blur mixes the two halves, so both channels stay above 40.
        // The hex string makes a failure readable.
        int mixed = out.getPixel(side / 2 - 10, side / 8);
        assertTrue(Integer.toHexString(mixed), Color.red(mixed) > 40 && Color.blue(mixed) > 40);
    }

    @Test
    public void eachToolCardOpensItsStripAndItsSelectedCardClosesIt() {
        open(Waits.photo("p.jpg", 300, 200));
        // The blur card swaps itself for its selected twin and shows the seek bar; the selected
        // card hides the seek bar again.
        a.cardUnselect0.performClick();
        assertEquals(View.VISIBLE, a.cardSelect0.getVisibility());
        assertEquals(View.VISIBLE, a.blurSeekBar.getVisibility());
        a.cardSelect0.performClick();
        assertEquals(View.GONE, a.blurSeekBar.getVisibility());

        // The four arrays line up by index. Card 1 shows 4 categories and picks number 2; cards 2
        // and 3 show 3 and pick numbers 1 and 0.
        View[] open = {a.cardUnselect1, a.cardUnselect2, a.cardUnselect3};
        View[] close = {a.cardSelect1, a.cardSelect2, a.cardSelect3};
        int[] categories = {4, 3, 3};
        int[] setCategory = {2, 1, 0};
        for (int i = 0; i < 3; i++) {
            open[i].performClick();
            assertEquals(View.VISIBLE, close[i].getVisibility());
            assertEquals(View.VISIBLE, a.categoryGrid.getVisibility());
            assertEquals(categories[i], a.categoryGrid.getAdapter().getCount());
            // Picking a category hides the category grid and fills the item grid with at least one
            // entry.
            click(a.categoryGrid, setCategory[i]);
            assertEquals(View.GONE, a.categoryGrid.getVisibility());
            assertEquals(View.VISIBLE, a.itemGrid.getVisibility());
            assertTrue(a.itemGrid.getAdapter().getCount() > 0);
            // Back brings back the same category list, so its count is checked again.
            a.backButton.performClick();
            assertEquals(View.VISIBLE, a.categoryGrid.getVisibility());
            assertEquals(categories[i], a.categoryGrid.getAdapter().getCount());
            assertEquals(View.GONE, a.itemGrid.getVisibility());
            // The selected card closes the strip and brings back the unselected card.
            close[i].performClick();
            assertEquals(View.GONE, a.categoryGrid.getVisibility());
            assertEquals(View.VISIBLE, open[i].getVisibility());
        }
    }

    @Test
    public void itemsApplyAndTheBlurStrengthReblurs() {
        open(Waits.photo("p.jpg", 300, 200));
        a.cardUnselect1.performClick();
        // Card 1, category 2, item 1 starts processing without blurring and sets blurRadius to 1.
        // The test then waits for the blurred image to be set.
        click(a.categoryGrid, 2);
        click(a.itemGrid, 1);
        assertTrue(a.isProcessing && !a.isBlurring);
        assertEquals(1, a.blurRadius);
        Waits.until(a, () -> a.blurImage.getDrawable() != null, 30_000);

        a.cardUnselect2.performClick();
        // Card 2, category 1, item 0 puts a drawable on the overlay image.
        click(a.categoryGrid, 1);
        click(a.itemGrid, 0);
        assertNotNull(a.overlayImage.getDrawable());

        a.cardUnselect3.performClick();
        // Card 3, category 0, item 0 adds one sticker and makes it the current one.
        click(a.categoryGrid, 0);
        click(a.itemGrid, 0);
        assertEquals(1, a.stickerViews.size());
        assertSame(a.stickerViews.get(0), a.currentSticker);

        // strength under 10 is raised to 11; the item image is blurred again and the gears stop
        a.cardUnselect0.performClick();
        // The listener is taken from the shadow and called directly, so the test fixes both the
        // progress and the order of change then stop.
        SeekBar.OnSeekBarChangeListener seek = shadowOf(a.blurSeekBar).getOnSeekBarChangeListener();
        seek.onProgressChanged(a.blurSeekBar, 5, true);
        // The processing overlay already shows during the change, before the touch ends.
        assertEquals(View.VISIBLE, a.processLayout.getVisibility());
        seek.onStopTrackingTouch(a.blurSeekBar);
        assertEquals(11, a.selectedIndex);
        // The re-blur ends when the overlay is hidden again.
        Waits.until(a, () -> a.processLayout.getVisibility() == View.GONE, 30_000);
    }

    @Test
    public void missingPhotoToastsAndBlurNeedsABackground() {
        // A path that does not exist: the main image never becomes ready, so shown() would not
        // finish. Only the overlay is awaited.
        a = Robolectric.buildActivity(InstaSquareActivity.class, new Intent().putExtra("Path", "/nowhere.jpg")).setup().get();
        Waits.until(a, () -> a.processLayout.getVisibility() == View.GONE, 30_000);
        assertEquals("Error happened", ShadowToast.getTextOfLatestToast());

        SeekBar.OnSeekBarChangeListener seek = shadowOf(a.blurSeekBar).getOnSeekBarChangeListener();
        seek.onProgressChanged(a.blurSeekBar, 70, true);
        seek.onStopTrackingTouch(a.blurSeekBar);
        // With no background chosen, stopping leaves selectedIndex at -1 and only toasts.
        assertEquals(-1, a.selectedIndex);
        assertEquals("Please select a background from background option", ShadowToast.getTextOfLatestToast());

        // a plain colour background: the seek bar only records the strength
        a.a(0, Color.GREEN);
        // Once blurDone is set, the same 70 is stored in selectedIndex with no toast and no
        // processing overlay.
        assertTrue(a.blurDone);
        seek.onProgressChanged(a.blurSeekBar, 70, true);
        seek.onStopTrackingTouch(a.blurSeekBar);
        assertEquals(70, a.selectedIndex);
        assertEquals(View.GONE, a.processLayout.getVisibility());
        // The colour sits on the blur view's background drawable, not on its image.
        assertEquals(Color.GREEN, ((ColorDrawable) a.blurImage.getBackground()).getColor());
    }

    @Test
    public void longPressOptionsRotateEditAndSetAsBlur() {
        open(Waits.photo("p.jpg", 300, 200));
        // Four quarter turns go 90, 180, 270, then back to 0.
        option(3);
        assertEquals(90, a.mainImage.getOrientation());
        option(3);
        option(3);
        option(3);
        assertEquals(0, a.mainImage.getOrientation());

        // Drains every queued start so the next intent found can only come from the edit option.
        while (shadowOf(a).getNextStartedActivity() != null) { }
        option(0);
        // peek leaves the intent queued for the get call that follows.
        Waits.until(a, () -> shadowOf(a).peekNextStartedActivityForResult() != null, 10_000);
        IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(11, edit.requestCode);
        assertEquals(FilterActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The editor is given the path of the back copy.
        assertEquals(a.backPath, edit.intent.getStringExtra("image"));
        File edited = Waits.photo("edited.jpg", 100, 100);
        // The reply carries the edited file as a file URI string under "ImageUri". shown() then
        // waits for the reload.
        shadowOf(a).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("ImageUri", Uri.fromFile(edited).toString()));
        shown();
        // File length is used as a cheap sign of which picture was copied where. The back copy now
        // matches the edit; the front copy does not yet.
        assertEquals(edited.length(), new File(a.backPath).length());
        assertTrue(edited.length() != new File(a.frontPath).length());

        // Option 2 copies the back picture over the front and starts a new blur.
        option(2);
        assertEquals(edited.length(), new File(a.frontPath).length());
        assertTrue(a.isBlurring);
    }

    @Test
    public void textToolResultBecomesASticker() {
        open(Waits.photo("p.jpg", 300, 200));
        // Drains earlier starts so the text tool's intent is the next one.
        while (shadowOf(a).getNextStartedActivity() != null) { }
        a.cardUnselect4.performClick();
        Waits.until(a, () -> shadowOf(a).peekNextStartedActivityForResult() != null, 10_000);
        IntentForResult text = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, text.requestCode);
        assertEquals(TextFormatActivity.class.getName(), text.intent.getComponent().getClassName());

        // A cancelled reply with no data adds no sticker.
        shadowOf(a).receiveResult(text.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, a.stickerViews.size());
        Bitmap b = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The text comes back as PNG bytes under "Bitmap"; decoding it adds one sticker as the
        // first child of the sticker layout.
        shadowOf(a).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("Bitmap", png.toByteArray()));
        assertEquals(1, a.stickerViews.size());
        assertSame(a.stickerLayout.getChildAt(0), a.currentSticker);

        // its resize handle, pulled far out and then onto the middle, keeps it within its limits
        StickerView s = a.currentSticker;
        // maxScale and minScale are private, so they are read by reflection. An outward drag must
        // stay at or under the first; an inward drag must stay at or over the second.
        assertTrue(resize(s, true) <= ReflectionHelpers.<Float>getField(s, "maxScale"));
        assertTrue(resize(s, false) >= ReflectionHelpers.<Float>getField(s, "minScale"));
    }

    /** Drags the sticker's resize handle far out, or to a pixel from the middle it turns about; gives its scale. */
    static float resize(StickerView s, boolean outward) {
        // Drawing the sticker places resizeRect and fills the matrix before the touch points are
        // chosen.
        Waits.draw(s);
        Rect handle = ReflectionHelpers.getField(s, "resizeRect");
        Matrix matrix = ReflectionHelpers.getField(s, "matrix");
        float[] m = new float[9];
        // In Matrix.getValues, m[2] and m[5] are the x and y translation, taken here as the point
        // the sticker turns about.
        matrix.getValues(m);
        float x = handle.exactCenterX(), y = handle.exactCenterY();
        // Inward the target is the midpoint between that point and the handle, shifted 1 px in x.
        // For example, translation (100,100) and a handle at (300,220) give (201,160).
        float toX = outward ? x + 3000 : (m[2] + x) / 2 + 1, toY = outward ? y + 3000 : (m[5] + y) / 2;
        long t = SystemClock.uptimeMillis();
        // One DOWN, MOVE, UP gesture with equal times, so the sticker sees a single drag from the
        // handle.
        s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, toY, 0));
        s.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, toY, 0));
        matrix.getValues(m);
        // m[0] is scale·cos and m[3] is scale·sin, so their hypotenuse is the scale whatever the
        // rotation. A scale of 2 turned 90 degrees gives m[0]=0, m[3]=2 and hypot 2.
        return (float) Math.hypot(m[0], m[3]);
    }

    @Test
    public void galleryPicksReplaceTheBlurSourceOrThePhoto() {
        open(Waits.photo("p.jpg", 300, 200));
        File bg = Waits.photo("bg.jpg", 120, 60);
        // Calls the gallery callback for the blur source directly with one picked file. The front
        // copy takes its bytes, a blur starts, and selectedIndex becomes 50.
        a.templateCallback.onHanlderSuccess(150, Collections.singletonList(new PhotoInfo(bg.getPath())));
        assertEquals(bg.length(), new File(a.frontPath).length());
        assertTrue(a.isBlurring && !a.blurDone);
        assertEquals(50, a.selectedIndex);

        // change photo: a square one gets a 30 dp margin so its blurred copy shows around it
        File square = Waits.photo("square.jpg", 200, 200);
        // The photo-change callback, called with a.maxSize as its first argument.
        a.itemCallback.onHanlderSuccess(a.maxSize, Collections.singletonList(new PhotoInfo(square.getPath())));
        shown();
        assertEquals(square.length(), new File(a.backPath).length());
        assertEquals(square.length(), new File(a.frontPath).length());
        // 30 dp at xhdpi (density 2) is 60 px of left padding.
        assertEquals(60, a.mainImage.getPaddingLeft());
    }
}
