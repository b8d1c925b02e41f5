/*
 * Robolectric tests for the saved-images gallery and its pager. Before each test, FileProvider's
 * cached roots are cleared and Waits.offline is called. Each test then writes photos into the
 * storage folder and starts GalleryActivity or ShareActivity on them. Robolectric does not pass
 * results between activities by itself, so each result is handed back with receiveResult. Request
 * code 1 runs from a gallery cell to the pager, and request code 0 runs from the pager to
 * FilterActivity.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** My Creations: the saved images in a grid, the pager that shares, edits and deletes them. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    @Before
    public void forgetStorageOfEarlierTestsAndGoOffline() {
        // FileProvider keeps the roots it first resolved; each test has its own storage folder
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Waits.offline(); // no ad, and the ad block is gone
    }

    /**
     * Mounts external storage, creates the folder and moves one generated photo into it per name.
     * The width grows by 10 per index, so three names give 40, 50 and 60 pixels, each 30 high.
     * assertTrue fails the test if a rename does not succeed. With no names, the call leaves an
     * existing but empty folder.
     */
    private static File creations(String... names) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), "Art and Square Photo Editor");
        dir.mkdirs();
        for (int i = 0; i < names.length; i++) {
            assertTrue(Waits.photo(names[i], 40 + 10 * i, 30).renameTo(new File(dir, names[i])));
        }
        return dir;
    }

    /**
     * setup() drives the activity through create, start and resume, so the grid is attached before
     * the caller looks for it.
     */
    private static GalleryActivity gallery() {
        return Robolectric.buildActivity(GalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)).setup().get();
    }

    /** The pager as the gallery opens it on two creations, showing the second, a.jpg. */
    private static ShareActivity pager(File dir) {
        // b.jpg comes first and "current" is 1, so the pager opens on a.jpg, the second path.
        String[] paths = {new File(dir, "b.jpg").getPath(), new File(dir, "a.jpg").getPath()};
        return Robolectric.buildActivity(ShareActivity.class,
                new Intent().putExtra("FilePathStrings", paths).putExtra("current", 1)).setup().get();
    }

    /**
     * getChildAt counts only laid-out rows, so i must be below the grid's current child count.
     */
    private static String name(RecyclerView grid, int i) {
        return ((TextView) grid.getChildAt(i).findViewById(R.id.txt_name)).getText().toString();
    }

    @Test
    public void pickACreationAndDeleteIt() {
        File dir = creations("1.jpg", "2.jpg", "3.jpg");
        GalleryActivity gallery = gallery();
        RecyclerView grid = gallery.findViewById(R.id.creationsRecyclerView);
        // Polls for up to 5 seconds until all three rows are laid out, since the name checks below
        // read child views.
        Waits.until(gallery, () -> grid.getChildCount() == 3, 5_000);
        // newest (highest name) first, each name beside its own path
        assertEquals("3.jpg", name(grid, 0));
        assertEquals("1.jpg", name(grid, 2));
        assertEquals(new File(dir, "3.jpg").getPath(),
                ((TextView) grid.getChildAt(0).findViewById(R.id.txt_path)).getText().toString());

        // Taps the image of the middle row, which holds 2.jpg in newest-first order.
        grid.getChildAt(1).findViewById(R.id.img_theme).performClick();
        Waits.until(gallery, () -> shadowOf(gallery).peekNextStartedActivityForResult() != null, 5_000);
        ShadowActivity.IntentForResult started = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(ShareActivity.class.getName(), started.intent.getComponent().getClassName());
        // The gallery's handler for the pager's result is keyed to this request code.
        assertEquals(1, started.requestCode);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started.intent).setup().get();
        // The pager opens on the tapped row, index 1, and shows one indicator child for each of
        // the three creations.
        assertEquals(1, share.pager.getCurrentItem());
        assertEquals(3, ((ViewGroup) share.findViewById(R.id.indicator)).getChildCount());
        Waits.between(share.findViewById(R.id.topBar), share.pager, share.findViewById(R.id.indicator));
        Waits.between(share.pager, share.findViewById(R.id.indicator), share.findViewById(R.id.shareButtons));
        // Delete asks first; the file stays until the dialog's confirm button is clicked.
        Waits.tap(share, share.findViewById(R.id.deleteImageView));
        Waits.until(share, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // Checked right after the click, so the file must already be removed by the click itself.
        assertFalse(new File(dir, "2.jpg").exists());
        Waits.until(share, share::isFinishing, 5_000);
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());

        // Hands the pager's result back to the gallery by hand; the gallery then drops the deleted
        // row.
        shadowOf(gallery).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(share).getResultIntent());
        Waits.until(gallery, () -> grid.getChildCount() == 2, 5_000);
        assertEquals("3.jpg", name(grid, 0));
        assertEquals("1.jpg", name(grid, 1));
        // A freshly built gallery also lists two items, so the file is gone from disk and not only
        // from the first gallery's adapter.
        assertEquals(2, ((RecyclerView) gallery().findViewById(R.id.creationsRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void emptyFolderAndLastDeletedShowTheEmptyLabel() {
        // No names: the folder exists but holds nothing.
        creations();
        GalleryActivity empty = gallery();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty).getVisibility());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.creationsRecyclerView)).getAdapter().getItemCount());

        // Adds one file to the same folder before a new gallery is built.
        creations("only.jpg");
        GalleryActivity one = gallery();
        assertEquals(View.GONE, one.findViewById(R.id.empty).getVisibility());
        // Sends the pager's delete result directly, with pos 0, in place of a real pager; removing
        // the only row must bring the empty label back.
        one.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("pos", 0));
        assertEquals(View.VISIBLE, one.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void shareButtonsSendTheShownPageToTheirAppsThenHomeGoesHome() {
        File dir = creations("a.jpg", "b.jpg");
        ShareActivity share = pager(dir);
        // Parallel arrays: each button's chooser must target the app package at the same index,
        // and null for "more" means the chooser is not limited to one package.
        int[] buttons = {R.id.facebook, R.id.instagram, R.id.whatsapp, R.id.more};
        String[] apps = {"com.facebook.katana", "com.instagram.android", "com.whatsapp", null};
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent chooser = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(apps[i], send.getPackage());
            // The stream must be the FileProvider content URI of a.jpg, the page shown, built with
            // the same authority the app uses.
            assertEquals(FileProvider.getUriForFile(share, share.getString(R.string.file_provider_authority),
                    new File(dir, "a.jpg")), send.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // Home closes the pager and starts MainActivity.
        Waits.tap(share, share.findViewById(R.id.homeImageView));
        Waits.until(share, share::isFinishing, 5_000);
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editOpensTheFilterAndItsResultReplacesTheShownFile() throws Exception {
        File dir = creations("a.jpg", "b.jpg");
        File shown = new File(dir, "a.jpg");
        ShareActivity share = pager(dir);
        // The edit action is tapped as a view, so it must be shown in the action bar rather than
        // in the overflow menu.
        Waits.tap(share, share.findViewById(R.id.action_edit)); // as the action bar shows it
        Waits.until(share, () -> shadowOf(share).peekNextStartedActivityForResult() != null, 5_000);
        ShadowActivity.IntentForResult edit = shadowOf(share).getNextStartedActivityForResult();
        // Request code 0 is what ShareActivity's result handler expects from the editor.
        assertEquals(0, edit.requestCode);
        assertEquals(Uri.fromFile(shown).toString(), edit.intent.getStringExtra("ImageUri"));

        // Builds the editor from the exact intent the pager started, so FilterActivity reads the
        // same ImageUri.
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, edit.intent).setup().get();
        shadowOf(filter).clickMenuItem(R.id.action_save);
        // Saving can take a while, so the wait is up to 20 seconds.
        Waits.until(filter, filter::isFinishing, 20_000);
        File edited = new File(Uri.parse(shadowOf(filter).getResultIntent().getStringExtra("ImageUri")).getPath());
        shadowOf(share).receiveResult(edit.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The shown file now holds the editor's saved bytes exactly, so the result overwrote it in
        // place.
        assertArrayEquals(Files.readAllBytes(edited.toPath()), Files.readAllBytes(shown.toPath()));
        assertEquals(2, dir.list().length); // the edit left no copy among the creations

        // an edit whose result cannot be read is reported and leaves the shown file as it was
        byte[] kept = Files.readAllBytes(shown.toPath());
        // A result whose ImageUri points at a file that does not exist.
        shadowOf(share).receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().putExtra("ImageUri", Uri.fromFile(new File(dir, "gone.jpg")).toString()));
        assertEquals("Error happened", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(kept, Files.readAllBytes(shown.toPath()));
    }
}
