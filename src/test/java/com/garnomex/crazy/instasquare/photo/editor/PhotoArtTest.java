/*
 * Robolectric tests with native graphics check PhotoArtActivity. Opened with a "Path" extra, it
 * writes the photo to a fixed temp file, shows it, and fills a recycler with filter thumbnails.
 * The first thumbnail is ticked at the start; tapping another moves the tick and loads that
 * filter. The Edit menu item saves the art view and starts FilterActivity, or toasts if the save
 * fails. openLoaded waits until the fifth thumbnail is bound so thumb() can reach it. An
 * unreadable file toasts and leaves the recycler without an adapter.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;
import com.garnomex.crazy.instasquare.photo.editor.imaging.BitmapImageDrawable;
import com.garnomex.crazy.instasquare.photo.editor.imaging.BitmapLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;

/** Art Maker: the photo is scaled into the temp file the filters read, a filter is chosen, Edit opens the editor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoArtTest {
    private static File temp() {
        // The activity writes the scaled photo here; the tests decode it after loading.
        return new File(Environment.getExternalStorageDirectory(), ".PhotoArtTemp/IMG1.jpeg");
    }

    private static PhotoArtActivity open(File photo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoArtActivity.class);
        intent.putExtra("Path", photo.getAbsolutePath());
        return Robolectric.buildActivity(PhotoArtActivity.class, intent).setup().get();
    }

    private static PhotoArtActivity openLoaded(File photo) {
        PhotoArtActivity art = open(photo);
        // A holder at position 3 exists only once the strip is laid out and bound, so its presence
        // marks loading as done.
        Waits.until(art, () -> art.artRecycler.getAdapter() != null
                && art.artRecycler.findViewHolderForAdapterPosition(3) != null, 10_000);
        return art;
    }

    private static FilterThumbAdapter.FilterViewHolder thumb(PhotoArtActivity art, int position) {
        // Returns null for a position that is not bound, so callers wait first.
        return (FilterThumbAdapter.FilterViewHolder) art.artRecycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void photoIsScaledIntoTempFileAndShownWithElevenFilters() {
        PhotoArtActivity art = openLoaded(Waits.photo("big.jpg", 2400, 1200));
        // Per the assertions, a 2400×1200 photo comes out with its width equal to this box and its
        // height half of it, keeping 2:1.
        int box = BitmapLoader.maxBitmapSize(art);

        Bitmap saved = BitmapFactory.decodeFile(temp().getPath());
        assertEquals(box, saved.getWidth());
        assertEquals(box / 2, saved.getHeight());
        // Near the left edge, in the middle row (box/4), the pixel is red; three pixels from the
        // right edge it is blue.
        assertTrue(Color.red(saved.getPixel(2, box / 4)) > 200);
        assertTrue(Color.blue(saved.getPixel(box - 3, box / 4)) > 200);
        // The unfiltered photo is shown as a BitmapImageDrawable.
        assertTrue(((ImageView) art.findViewById(R.id.artImage)).getDrawable() instanceof BitmapImageDrawable);
        assertEquals(11, art.artRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, thumb(art, 0).doneIcon.getVisibility());
    }

    @Test
    public void tappedFilterIsTickedAndLoadedIntoTheArtViews() {
        PhotoArtActivity art = openLoaded(Waits.photo("p.jpg", 400, 200));
        thumb(art, 3).thumbnail.performClick();

        // The new tick and the hidden overlay together mark the filter as loaded.
        Waits.until(art, () -> thumb(art, 3).doneIcon.getVisibility() == View.VISIBLE
                && art.processLayout.getVisibility() == View.GONE, 10_000);
        // Only one thumbnail stays ticked.
        assertEquals(View.GONE, thumb(art, 0).doneIcon.getVisibility());
        // The strip is enabled again after loading.
        assertTrue(art.artRecycler.isEnabled());
        // The art view now holds the filtered result instead of the plain photo drawable.
        assertFalse(((ImageView) art.findViewById(R.id.artImage)).getDrawable() instanceof BitmapImageDrawable);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void editSavesTheArtAloneAndOpensFilterActivityWithArtPath() throws Exception {
        PhotoArtActivity art = openLoaded(Waits.photo("p.jpg", 900, 450));
        View image = art.findViewById(R.id.artImage);
        View frame = (View) image.getParent();
        assertEquals(frame.getWidth() - frame.getPaddingLeft() - frame.getPaddingRight(),
                image.getWidth()); // drawn at the photo's pixel size, not shrunk by density
        shadowOf(art).clickMenuItem(R.id.action_edit);

        Intent[] next = new Intent[1];
        Waits.until(art, () -> (next[0] = shadowOf(art).getNextStartedActivity()) != null, 10_000);
        assertEquals(FilterActivity.class.getName(), next[0].getComponent().getClassName());
        // FilterActivity gets "module" 1 and the saved file's path under "ArtPath".
        assertEquals(1, next[0].getIntExtra("module", 0));
        Bitmap saved = BitmapFactory.decodeFile(next[0].getStringExtra("ArtPath"));
        assertEquals(image.getWidth(), saved.getWidth());
        // The height is checked to within 2 px of half the width.
        assertEquals(saved.getWidth() / 2f, saved.getHeight(), 2); // the photo's proportions, no bands
        assertTrue(Color.red(saved.getPixel(2, 0)) > 200);
        assertTrue(Color.blue(saved.getPixel(saved.getWidth() - 3, saved.getHeight() - 1)) > 200);

        // a save that cannot be written is reported, and the editor is not opened on it
        File written = new File(next[0].getStringExtra("ArtPath")), folder = written.getParentFile();
        // Deletes the file and its folder, then creates a plain file under the folder's name, so
        // the next save cannot make its folder. The && chain fails the assertion at the first step
        // that does not succeed.
        assertTrue(written.delete() && folder.delete() && folder.createNewFile());
        shadowOf(art).clickMenuItem(R.id.action_edit);
        Waits.until(art, () -> "Error happened".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // After the failed save no screen is started.
        assertNull(shadowOf(art).getNextStartedActivity());
    }

    @Test
    public void smallPhotoKeepsItsSizeAndUnreadableFileShowsNoFilters() throws Exception {
        openLoaded(Waits.photo("small.jpg", 100, 60));
        Bitmap saved = BitmapFactory.decodeFile(temp().getPath());
        // A 100×60 photo is written at its own size.
        assertEquals(100, saved.getWidth());
        assertEquals(60, saved.getHeight());

        // A .jpg name holding plain text, which cannot be decoded as an image.
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.jpg");
        try (FileWriter w = new FileWriter(text)) {
            w.write("not a picture");
        }
        PhotoArtActivity art = open(text);
        Waits.until(art, () -> "Loading failed".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertNull(art.artRecycler.getAdapter());
    }
}
