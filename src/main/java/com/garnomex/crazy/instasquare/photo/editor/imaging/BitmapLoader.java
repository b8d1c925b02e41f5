/*
 * Loads an image from a uri in two passes: a bounds-only decode to read its size, then a
 * subsampled decode, followed by an exact scale-down that fits maxWidth by maxHeight and keeps the
 * aspect ratio. The result is saved as a JPEG at quality 90 and passed, with the original size and
 * both paths, to the callback. Any exception in the background work goes to onFailure instead.
 * Later loads into the same folder overwrite the same file.
 */
package com.garnomex.crazy.instasquare.photo.editor.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a photo scaled to fit a bounding box and writes it to <external>/.<folder>/IMG1.jpeg,
 * the file the filters read. The work runs off the UI thread; the callback runs on it.
 */
public class BitmapLoader {

    /**
     * The longest side of the screen: a larger bitmap shows no more detail.
     */
    public static int maxBitmapSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    public static void loadBitmap(Context context, String folder, Uri uri, int maxWidth, int maxHeight, BitmapLoadCallback callback) {
        // Only the application context is kept, so the running task does not hold on to the
        // calling activity.
        new LoadTask(context.getApplicationContext(), folder, uri, maxWidth, maxHeight, callback).execute();
    }

    private static class LoadTask extends AsyncTask<Void, Void, Bitmap> {
        private final Context context;
        private final String folder;
        private final Uri uri;
        private final int maxWidth;
        private final int maxHeight;
        private final BitmapLoadCallback callback;
        private ImageInfo imageInfo;
        private String outputPath;
        private Exception error;

        LoadTask(Context context, String folder, Uri uri, int maxWidth, int maxHeight, BitmapLoadCallback callback) {
            this.context = context;
            this.folder = folder;
            this.uri = uri;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.callback = callback;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // The bounds-only pass allocates no pixels; a width or height of zero or less
                // means the stream could not be read as an image.
                InputStream in = context.getContentResolver().openInputStream(uri);
                BitmapFactory.decodeStream(in, null, options);
                in.close();
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    throw new IOException("Cannot decode " + uri);
                }
                imageInfo = new ImageInfo(options.outWidth, options.outHeight);

                // Halve while the halved image still reaches the box, then scale down exactly.
                int sampleSize = 1;
                // Halving continues while either side still reaches the box. For example, a
                // 4000x3000 photo in a 1080x1080 box: 4000/2=2000 reaches 1080, so sampleSize
                // becomes 2; 4000/4=1000 and 3000/4=750 both fall short, so the decode gives
                // 2000x1500.
                while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
                    sampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                in = context.getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                if (bitmap == null) {
                    throw new IOException("Cannot decode " + uri);
                }
                // Continuing the example, min(1080/2000, 1080/1500) = 0.54 scales to 1080x810; a
                // bitmap already inside the box keeps its size.
                float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
                if (scale < 1.0f) {
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                    // createScaledBitmap may return the same bitmap object, and that one must not
                    // be recycled.
                    if (scaled != bitmap) {
                        bitmap.recycle();
                    }
                    bitmap = scaled;
                }

                File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "." + folder);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File outFile = new File(dir, "IMG1.jpeg");
                FileOutputStream out = new FileOutputStream(outFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                outputPath = outFile.getAbsolutePath();
                return bitmap;
            } catch (Exception e) {
                error = e;
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                // error holds the exception caught in doInBackground, since a null bitmap is
                // returned only from that catch.
                callback.onFailure(error);
            } else {
                // inputPath is the uri's path component, which for a content uri is not a file
                // path.
                callback.onBitmapLoaded(bitmap, imageInfo, uri.getPath(), outputPath);
            }
        }
    }
}
