/*
 * Art-filter screen. It loads the image at the intent's "Path" extra through BitmapLoader, capped
 * at a device-dependent size, and shows it in three image views before attaching a horizontal
 * filter list. Each filter choice reloads the file at tempImagePath through Picasso with one fixed
 * transform into both artImage and artImageDisplay. During the reload a gear overlay shows and the
 * list is disabled until the load callbacks undo both. The edit menu action snapshots artImage to
 * a JPEG on a background thread and passes the saved path on to an interstitial step. The overlay
 * views and the list are package-visible so those separate callback classes can reach them.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.imaging.BitmapImageDrawable;
import com.garnomex.crazy.instasquare.photo.editor.imaging.BitmapLoader;
import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;

public class PhotoArtActivity extends AppCompatActivity implements FilterThumbAdapter.OnFilterSelectedListener {
    /**
     * Left null until PhotoArtLoadCallback3 creates it after the first successful load.
     */
    FilterThumbAdapter adapter;
    RecyclerView artRecycler;
    private AppCompatImageView artImage;
    private AppCompatImageView artImageDisplay;
    private AppCompatImageView artImageSample;
    private AdView adView;
    private LinearLayout bannerLayout;
    ImageView bigGear;
    private ImageView blurLayer;
    /**
     * 0 means not computed yet; getCachedSize fills it in on first use.
     */
    private int cachedSize = 0;
    private String imagePath;
    RelativeLayout processLayout;
    ImageView smallGear;
    /**
     * Every filter selection reloads from this path; this class only reads it.
     */
    private String tempImagePath = (Environment.getExternalStorageDirectory() + File.separator + ".PhotoArtTemp" + File.separator + "IMG1.jpeg");
    private Toolbar toolbar;

    /**
     * Captures the rendered artImage in onPreExecute on the UI thread, writes it as a JPEG in
     * doInBackground, and clears the overlay in onPostExecute. The bitmap field carries the
     * snapshot between the first two phases.
     */
    class SaveTempImageTask extends AsyncTask<String, Void, String> {
        final PhotoArtActivity activity = PhotoArtActivity.this;
        Bitmap bitmap;
        File savedFile;

        private SaveTempImageTask() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + ".PhotoArtTempSaved");
                if (!file.exists()) {
                    file.mkdir();
                }
                // The file name is fixed, so each save replaces the previous one; the old file is
                // deleted before the new one is written.
                this.savedFile = new File(file.getAbsolutePath() + File.separator + "IMG1.jpeg");
                if (this.savedFile.exists()) {
                    this.savedFile.delete();
                }
                try (FileOutputStream fileOutputStream = new FileOutputStream(this.savedFile)) {
                    // JPEG quality 90; try-with-resources closes the stream even when compress
                    // throws.
                    this.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                return null;
            } catch (Exception e) {
                // A failed write hands on no path, so onPostExecute reports the error.
                e.printStackTrace();
                return null;
            }
            return this.savedFile.getAbsolutePath();
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                PhotoArtActivity.this.processLayout.setVisibility(View.VISIBLE);
                Animation clockwiseAnimation = AnimationUtils.loadAnimation(PhotoArtActivity.this.getApplicationContext(), R.anim.rotate_clockwise);
                Animation anticlockwiseAnimation = AnimationUtils.loadAnimation(PhotoArtActivity.this.getApplicationContext(), R.anim.rotate_anticlockwise);
                PhotoArtActivity.this.bigGear.startAnimation(clockwiseAnimation);
                PhotoArtActivity.this.smallGear.startAnimation(anticlockwiseAnimation);
                // The view must be drawn on the UI thread, so the snapshot is taken here. If this
                // throws, bitmap stays null, compress then fails in doInBackground, and the user
                // sees the "Error happened" toast.
                this.bitmap = PhotoArtActivity.this.viewToBitmap(PhotoArtActivity.this.artImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(String path) {
            try {
                PhotoArtActivity.this.bigGear.clearAnimation();
                PhotoArtActivity.this.smallGear.clearAnimation();
                PhotoArtActivity.this.processLayout.setVisibility(View.GONE);
                // A null path means doInBackground failed at some step.
                if (path == null) {
                    Toast.makeText(PhotoArtActivity.this.getApplicationContext(), "Error happened", Toast.LENGTH_SHORT).show();
                } else {
                    InterstitialAdManager.showInterstitial(PhotoArtActivity.this, new PhotoArtFilterAction(this, path), 1);
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner. For example, 1080 px at
     * density 2.625 gives 411.4, truncated to 411.
     */
    private AdSize computeAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    private void initViews() {
        try {
            this.artRecycler = (RecyclerView) findViewById(R.id.artRecycler);
            this.processLayout = (RelativeLayout) findViewById(R.id.processLout);
            this.bigGear = (ImageView) findViewById(R.id.bigGear);
            this.smallGear = (ImageView) findViewById(R.id.smallGear);
            this.blurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
            this.blurLayer.setImageResource(EditorConstants.blurBackground);
            this.bannerLayout = (LinearLayout) findViewById(R.id.BannerAd);
            this.artImageSample = (AppCompatImageView) findViewById(R.id.artImageSample);
            this.artImage = (AppCompatImageView) findViewById(R.id.artImage);
            this.artImageDisplay = (AppCompatImageView) findViewById(R.id.artImageDisplay);
            // The banner view is only created when the network checker reports a connection;
            // otherwise adView stays null and loadBannerAd is never called.
            if (NetworkChecker.isNetworkAvailable(this)) {
                this.adView = new AdView(this);
                this.adView.setAdUnitId(getResources().getString(R.string.ad_banner));
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                this.bannerLayout.addView(this.adView, new LinearLayout.LayoutParams(-1, -2));
                loadBannerAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadBannerAd() {
        try {
            // The size is set before loadAd; an AdView needs its size before an ad is requested.
            this.adView.setAdSize(computeAdSize());
            this.adView.loadAd(new AdRequest.Builder().addTestDevice(getString(R.string.test_device)).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. A view not yet laid out has
     * width or height 0, and createBitmap then throws IllegalArgumentException. The BitmapDrawable
     * wrapper gives back the same bitmap it was built from.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(getResources(), bitmap).getBitmap();
    }

    // Applies the chosen filter to both the working image and the displayed image.
    @Override
    public void onFilterSelected(int position) {
        try {
            // The overlay is shown and the list disabled before any load starts; the callbacks
            // passed to into() undo both.
            this.processLayout.setVisibility(View.VISIBLE);
            Animation clockwiseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
            Animation anticlockwiseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);
            this.bigGear.startAnimation(clockwiseAnimation);
            this.smallGear.startAnimation(anticlockwiseAnimation);
            // Each branch starts two independent loads with separate callbacks, so whichever
            // finishes first re-enables the list.
            this.artRecycler.setEnabled(false);
            RequestCreator request;
            // Position 0 reloads the file with no transform. Positions 1 to 10 each use one
            // library transform with fixed arguments. Only 0 through 10 start loads; for any other
            // value no callback runs to hide the overlay.
            if (position == 0) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                // Skipping the memory cache makes each selection read the file again rather than
                // reuse a bitmap cached from an earlier choice.
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(this.artImage, new PhotoArtLoadListener5(this));
                // A fresh request is built for the second view rather than reusing the first one.
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.into(this.artImageDisplay, new PhotoArtLoadCallback5(this));
            } else if (position == 1) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.j_2(this));
                request.into(this.artImage, new PhotoArtReadyCallback(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.j_2(this));
                request.into(this.artImageDisplay, new PhotoArtErrorCallback(this));
            } else if (position == 2) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.h_2(this));
                request.into(this.artImage, new PhotoArtDoneCallback(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.h_2(this));
                request.into(this.artImageDisplay, new PhotoArtSaveCallback(this));
            } else if (position == 3) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.f_2(this, 10.0f));
                request.into(this.artImage, new PhotoArtCompleteCallback(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.f_2(this, 10.0f));
                request.into(this.artImageDisplay, new PhotoArtFinishCallback(this));
            } else if (position == 4) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.i_2(this, 0.5f, 0.2f, new PointF(0.5f, 0.5f)));
                request.into(this.artImage, new PhotoArtLoadListener(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.i_2(this, 0.5f, 0.2f, new PointF(0.5f, 0.5f)));
                request.into(this.artImageDisplay, new PhotoArtCallbackListener(this));
            } else if (position == 5) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.e_2(this, 10));
                request.into(this.artImage, new PhotoArtLoadListener2(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.e_2(this, 10));
                request.into(this.artImageDisplay, new PhotoArtRetryListener(this));
            } else if (position == 6) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.k(this, new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.0f, 0.75f));
                request.into(this.artImage, new PhotoArtFinishListener(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.k(this, new PointF(0.5f, 0.5f), new float[]{0.0f, 0.0f, 0.0f}, 0.0f, 0.75f));
                request.into(this.artImageDisplay, new PhotoArtAnimationCallback(this));
            } else if (position == 7) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.d_2(this));
                request.into(this.artImage, new PhotoArtLoadCallback(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.d_2(this));
                request.into(this.artImageDisplay, new PhotoArtResultCallback(this));
            } else if (position == 8) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.g_2(this));
                request.into(this.artImage, new PhotoArtLoadCallback2(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.g_2(this));
                request.into(this.artImageDisplay, new PhotoArtLoadListener3(this));
            } else if (position == 9) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.b_2(this, 2.0f));
                request.into(this.artImage, new PhotoArtPreviewListener(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.b_2(this, 2.0f));
                request.into(this.artImageDisplay, new PhotoArtLoadListener4(this));
            } else if (position == 10) {
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.a_2(this, 0.5f));
                request.into(this.artImage, new PhotoArtAdListener(this));
                request = Picasso.with(this).load(new File(this.tempImagePath));
                request.memoryPolicy(MemoryPolicy.NO_CACHE);
                request.transform(new g.a.a.a.a.a_2(this, 0.5f));
                request.into(this.artImageDisplay, new PhotoArtLoadCallback4(this));
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The same bitmap is wrapped in three separate drawables, so each view holds its own drawable
     * instance.
     */
    public void showBitmap(Bitmap bitmap) {
        try {
            this.artImage.setImageDrawable(new BitmapImageDrawable(bitmap));
            this.artImageSample.setImageDrawable(new BitmapImageDrawable(bitmap));
            this.artImageDisplay.setImageDrawable(new BitmapImageDrawable(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCachedSize() {
        // If maxBitmapSize returns 0 or less, the value is recomputed on every call.
        if (this.cachedSize <= 0) {
            this.cachedSize = BitmapLoader.maxBitmapSize(this);
        }
        return this.cachedSize;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The flags are set before super.onCreate and setContentView, matching the no-title
        // request above.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_art);
        try {
            this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
            this.toolbar.setTitleTextColor(-1);
            setSupportActionBar(this.toolbar);
            getSupportActionBar().setTitle("Art Maker");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // initViews must run before the recycler is used below, because it assigns
            // artRecycler.
            initViews();
            // A missing "Path" extra makes new File(null) throw NullPointerException; it is caught
            // below, and the image and filter list are never loaded.
            this.imagePath = getIntent().getStringExtra("Path");
            Uri imageUri = Uri.fromFile(new File(this.imagePath));
            // 0 is horizontal orientation, and false keeps the item order unreversed.
            this.artRecycler.setLayoutManager(new LinearLayoutManager(this, 0, false));
            int cachedSize = getCachedSize();
            // The cached size is passed as both width and height limits; PhotoArtLoadCallback3
            // shows the result and attaches the filter list.
            BitmapLoader.loadBitmap(this, "PhotoArtTemp", imageUri, cachedSize, cachedSize, new PhotoArtLoadCallback3(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.art, menu);
        // Returning true makes the inflated menu display.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_edit) {
            try {
                // A new task is created for each tap because an AsyncTask instance can only be
                // executed once.
                new SaveTempImageTask().execute(new String[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
