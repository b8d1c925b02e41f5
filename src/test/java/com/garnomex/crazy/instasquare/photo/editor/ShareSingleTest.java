/*
 * Builds ShareActivitySingle as it is opened after a save, with a generated JPEG moved to external
 * storage as its image path, then checks what each control starts. sent unwraps the chooser's SEND
 * intent and reads its content URI back so the bytes can be compared with the saved file. The
 * filter test feeds a cancelled result and then an OK result to the filter request, comparing the
 * saved file and the shown image each time. Before each test, FileProvider's cached roots are
 * cleared.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The share screen after a save: the image, the share buttons, home and another filter pass. */
@RunWith(RobolectricTestRunner.class)
public class ShareSingleTest {

    @Before
    public void forgetStorageOfEarlierTestsAndGoOffline() {
        // FileProvider keeps the roots it first resolved; each test has its own storage folder
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        Waits.offline(); // no ad, and the ad block is gone
    }

    /**
     * Set by open and read by sent and the filter test; every byte comparison is made against this
     * file.
     */
    private File saved;

    /** Opened as the editors open it once an image is saved. */
    private ShareActivitySingle open() {
        saved = new File(Environment.getExternalStorageDirectory(), "saved.jpg");
        // The generated photo is moved rather than copied, so the image path points at saved.jpg.
        // renameTo returns false on failure, and the assertion turns that into a test failure.
        assertTrue(Waits.photo("saved.jpg", 60, 40).renameTo(saved));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivitySingle.class)
                .putExtra("ImagePath", saved.getPath()).putExtra("watermark", 10).putExtra("nativeAd", 0);
        return Robolectric.buildActivity(ShareActivitySingle.class, intent).setup().get();
    }

    /** The SEND intent inside the chooser the click started, its stream checked to be the saved file. */
    private Intent sent(ShareActivitySingle share) throws Exception {
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content scheme together with matching bytes shows the stream is served through a
        // provider that resolves to the saved file, not handed out as a raw file path.
        assertEquals("content", stream.getScheme());
        try (InputStream in = share.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }
        return send;
    }

    @Test
    public void shareTheSavedImageThenGoHome() throws Exception {
        ShareActivitySingle share = open();
        assertNotNull(((ImageView) share.findViewById(R.id.img_share_single)).getDrawable());
        Waits.between(share.findViewById(R.id.topBar), share.findViewById(R.id.img_share_single), share.findViewById(R.id.shareButtons));
        share.findViewById(R.id.more).performClick();
        // The generic More button sets no package, so the SEND intent is not limited to one app.
        assertNull(sent(share).getPackage());

        Waits.tap(share, share.findViewById(R.id.homeImageView));
        Waits.until(share, share::isFinishing, 5_000);
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP makes the start reuse a MainActivity already in the task, clearing the
        // activities above it instead of stacking a new home on the share screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void appButtonsSendToTheirApps() throws Exception {
        ShareActivitySingle share = open();
        share.findViewById(R.id.facebook).performClick();
        assertEquals("com.facebook.katana", sent(share).getPackage());
        share.findViewById(R.id.instagram).performClick();
        assertEquals("com.instagram.android", sent(share).getPackage());
        share.findViewById(R.id.whatsapp).performClick();
        Intent whatsapp = sent(share);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("Made with #" + share.getString(R.string.app_name) + " android app",
                whatsapp.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void filterOpensOnTheImageAndOnlyAnOkResultReplacesIt() throws Exception {
        ShareActivitySingle share = open();
        byte[] before = Files.readAllBytes(saved.toPath());
        share.findViewById(R.id.filterImageView).performClick();
        // The filter screen is polled for with peek, which leaves the entry in place for the get
        // that follows.
        Waits.until(share, () -> shadowOf(share).peekNextStartedActivityForResult() != null, 5_000);
        ShadowActivity.IntentForResult filter = shadowOf(share).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        // The results below are delivered against this same intent, so they arrive with request
        // code 0.
        assertEquals(0, filter.requestCode);
        assertEquals(Uri.fromFile(saved).toString(), filter.intent.getStringExtra("ImageUri"));

        File edited = Waits.photo("edited.jpg", 90, 30);
        Intent result = new Intent().putExtra("ImageUri", Uri.fromFile(edited).toString());
        // The cancelled result carries the same edited URI, yet the saved bytes stay as before;
        // the OK result that follows copies the edited file over saved.
        shadowOf(share).receiveResult(filter.intent, Activity.RESULT_CANCELED, result);
        assertArrayEquals(before, Files.readAllBytes(saved.toPath()));
        shadowOf(share).receiveResult(filter.intent, Activity.RESULT_OK, result);
        assertArrayEquals(Files.readAllBytes(edited.toPath()), Files.readAllBytes(saved.toPath()));
        // Width 90 belongs to the edited photo, against 60 for the first one, so the view now
        // shows the edited image.
        assertEquals(90, ((ImageView) share.findViewById(R.id.img_share_single)).getDrawable().getIntrinsicWidth());
    }
}
