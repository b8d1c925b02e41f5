package com.garnomex.crazy.instasquare.photo.editor.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.garnomex.crazy.instasquare.photo.editor.EditorConstants;
import com.garnomex.crazy.instasquare.photo.editor.R;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.jess.ui.TwoWayGridView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Photo Edit screen. Shows the photo given as "image" (path), "ImageUri" (uri string) or
 * "ArtPath" (path), lets a theme from one of the 8 categories be drawn over it and saves the
 * result. With "module" 1 the saved file goes on to the share screen, otherwise it is returned as
 * "ImageUri".
 */
public class FilterActivity extends AppCompatActivity {
    Integer[] selectedThemes;
    TwoWayGridView themeGrid;
    TwoWayGridView categoryGrid;
    ImageView backButton;
    private ImageView filterImage;
    private Toolbar toolbar;
    private Bitmap sourceBitmap;
    private Bitmap resultBitmap;
    private int module;
    private boolean fromArt;

    /**
     * Writes resultBitmap into the temp folder and returns the file to the caller or, with module 1,
     * into the creations folder and opens the share screen after an interstitial.
     */
    class SaveImageTask extends AsyncTask<Void, Void, File> {
        Bitmap bitmap;

        @Override
        protected void onPreExecute() {
            this.bitmap = FilterActivity.this.resultBitmap;
        }

        @Override
        protected File doInBackground(Void... params) {
            try {
                // A result handed back goes to the temp folder: its caller copies it over its own file.
                File folder = new File(Environment.getExternalStorageDirectory() + File.separator
                        + (FilterActivity.this.module == 1 ? "Art and Square Photo Editor" : ".Instasquaretemp"));
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // Named by time, so the creations list (sorted by path, descending) shows it first.
                File savedFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream out = new FileOutputStream(savedFile);
                this.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                return savedFile;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File savedFile) {
            if (savedFile == null) {
                Toast.makeText(FilterActivity.this.getApplicationContext(), "Error happened", Toast.LENGTH_SHORT).show();
            } else if (FilterActivity.this.module == 1) {
                // Native ad 1 and the art interstitial after Art Maker, 2 and the editor one
                // after Photo Edit.
                if (FilterActivity.this.fromArt) {
                    InterstitialAdManager.showInterstitial(FilterActivity.this, new ShareAfterAdAction(FilterActivity.this, savedFile, 1), 2);
                } else {
                    InterstitialAdManager.showInterstitial(FilterActivity.this, new ShareAfterAdAction(FilterActivity.this, savedFile, 2), 3);
                }
            } else {
                Intent result = new Intent();
                result.putExtra("ImageUri", Uri.fromFile(savedFile).toString());
                FilterActivity.this.setResult(RESULT_OK, result);
                FilterActivity.this.finish();
            }
        }
    }

    private void initViews() {
        this.toolbar = (Toolbar) findViewById(R.id.tool_bar);
        this.toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Photo Edit");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.filterImage = (ImageView) findViewById(R.id.filterImage);
        this.categoryGrid = (TwoWayGridView) findViewById(R.id.categoryGrid);
        this.themeGrid = (TwoWayGridView) findViewById(R.id.themeGrid);
        this.backButton = (ImageView) findViewById(R.id.back);
    }

    /**
     * Decodes the photo from whichever of the three extras is set.
     */
    private void loadImage() {
        Intent intent = getIntent();
        this.module = intent.getIntExtra("module", 0);
        String path = intent.getStringExtra("image");
        if (path == null && intent.getStringExtra("ImageUri") != null) {
            path = Uri.parse(intent.getStringExtra("ImageUri")).getPath();
        }
        if (path == null) {
            path = intent.getStringExtra("ArtPath");
            this.fromArt = path != null;
        }
        this.sourceBitmap = BitmapFactory.decodeFile(path);
        this.resultBitmap = this.sourceBitmap;
        this.filterImage.setImageBitmap(this.resultBitmap);
    }

    /**
     * Draws the theme at position of selectedThemes over a copy of the photo, stretched to its
     * size. Each theme starts again from the plain photo.
     */
    void applyTheme(int position) {
        try {
            Bitmap bitmap = this.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
            Drawable theme = ContextCompat.getDrawable(this, this.selectedThemes[position].intValue());
            theme.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            theme.draw(new Canvas(bitmap));
            this.resultBitmap = bitmap;
            this.filterImage.setImageBitmap(bitmap);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // No title and full screen, as on the other editors.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_filter);
        initViews();
        try {
            loadImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The category strip shows the first thumbnail of each of the 8 theme sets.
        this.categoryGrid.setAdapter(new ThemeAdapter(this, new Integer[]{
                EditorConstants.themeThumbs0[0], EditorConstants.themeThumbs1[0],
                EditorConstants.themeThumbs2[0], EditorConstants.themeThumbs3[0],
                EditorConstants.themeThumbs4[0], EditorConstants.themeThumbs5[0],
                EditorConstants.themeThumbs6[0], EditorConstants.themeThumbs7[0]}));
        this.categoryGrid.setOnItemClickListener(new ThemeClickListener(this));
        this.themeGrid.setOnItemClickListener((parent, view, position, id) -> applyTheme(position));
        this.backButton.setOnClickListener(view -> {
            this.themeGrid.setVisibility(View.GONE);
            this.backButton.setVisibility(View.GONE);
            this.categoryGrid.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_save && this.resultBitmap != null) {
            new SaveImageTask().execute();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
