/*
 * Shows one photo in a square, mirrored MirrorView over a blurred copy of itself, and lets the
 * user change mirror mode, background, overlays and stickers. onCreate reads the photo path from
 * the "Path" extra, finds the views and starts LoadImageTask. That task decodes the photo off the
 * UI thread and writes a JPEG copy to the temp path. When it finishes it loads that copy, blurred,
 * into the background, builds the MirrorView and fills a strip of nine mode thumbnails. The
 * photo's Bitmap (sourceBitmap), the current mirrorView and the sticker list are shared with the
 * listener classes this activity passes itself to. Tab clicks swap the category grid between the
 * mirror, blur and overlay option lists, and onActivityResult handles added stickers, a new
 * background and a replaced photo.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import a.a.a.a.c_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.loader.GalleryFactory;
import com.garnomex.crazy.instasquare.photo.editor.sticker.WatermarkSticker;
import com.garnomex.crazy.instasquare.photo.editor.template.TemplateAdapter;
import com.garnomex.crazy.instasquare.photo.editor.template.TemplateItem;
import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jess.ui.TwoWayGridView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter listener for the thumbnail strip and as the c_2.a_2 callback that delivers
 * a picked color through a(int, int).
 */
public class PhotoMirrorActivity extends AppCompatActivity implements
		ArtAdapter.OnArtItemSelectedListener, c_2.a_2 {
	ImageView backgroundImageWithText, stickerImageWithText, stickerImageNoText;
    ImageView mirrorImageNoText, mirrorImageWithText;
    LinearLayout selectTab0,selectTab1, selectTab2, selectTab3, selectTab4;
    private LinearLayout selectTab5;
    LinearLayout unselectTab0,unselectTab1, unselectTab2, unselectTab3, unselectTab4;
    ImageView blurImageWithText, blurImageNoText;
    ImageView overlayImageWithText,overlayImageNoText;
    ImageView backgroundImageNoText, backButton;
    ImageView overlayImage;
    private Toolbar toolbar;
    GestureDetector gestureDetector;
    int currentIndex = 0;
    TextView titleText;
    TwoWayGridView categoryGrid, itemGrid;
    List<cn.finalteam.galleryfinal.model.PhotoInfo> galleryItems;
    SeekBar blurSeekBar;
    private SeekBar backgroundSeekBar;
    private ArtAdapter mirrorAdapter;
    CardView mirrorCard;
    private final int minProgress =0, maxProgress=150;
    private int backgroundColor = 0;
    Boolean hasBackgroundColor = false;
    private Boolean isLoaded = false;
    private RelativeLayout fullImageLayout;
    LinearLayout unselectTab5;
    private TemplateItem mirrorOption;
    private TemplateItem blurOption;
    private TemplateItem overlayOption;
    com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem mirrorOptionView;
    com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem blurOptionView;
    com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem overlayOptionView;
    /**
     * Same file that LoadImageTask and the request-11 branch of onActivityResult write.
     * onPostExecute reads it back through Picasso for the blurred background.
     */
    String tempImagePath = Environment.getExternalStorageDirectory() + File.separator+
            ".Mirrortemp" + File.separator + "IMG1.jpeg";
    FrameLayout stickerLayout,mirrorFrame;
    private FrameLayout textLayout;
    private RecyclerView mirrorRecycler;
    private LinearLayout bannerAdContainer;
    private AdView bannerAdView;
    /**
     * The three TemplateItem lists back the category grid. Each load*Options method clears and
     * refills its own list, and onPause, onResume and the sticker result empty all six lists.
     */
    private ArrayList<TemplateItem> mirrorOptions = new ArrayList<TemplateItem>();
    ArrayList<com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem> mirrorOptionViews = new ArrayList<com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem>();
    private ArrayList<TemplateItem> blurOptions = new ArrayList<TemplateItem>();
    ArrayList<com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem> blurOptionViews = new ArrayList<com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem>();
    private ArrayList<TemplateItem> overlayOptions = new ArrayList<TemplateItem>();
    ArrayList<com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem> overlayOptionViews = new ArrayList<com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem>();
    /**
     * Every WatermarkSticker added from a request-1 result is kept here so clearStickerFocus can
     * reach them all.
     */
    List<WatermarkSticker> stickers = new ArrayList<WatermarkSticker>();
    /**
     * Built while the activity is constructed on the main thread, so runnables posted to it run on
     * the UI thread.
     */
    private Handler handler = new Handler();
    private String imagePath;
    private RelativeLayout processLayout;
    private ImageView bigGearImage, smallGearImage;
    private ImageView backgroundBlurLayer;
    private int screenWidth, screenHeight;
    ImageView backgroundImage;
    /**
     * Written by LoadImageTask on its worker thread and replaced by a request-11 result. It is
     * read in onPostExecute, which runs after doInBackground returns.
     */
    Bitmap sourceBitmap;
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback firstListener = new PhotoSelectCallback(PhotoMirrorActivity.this);
    /**
     * Built in onPostExecute as a centered square of screenWidth - 200 pixels for mirrorFrame.
     */
    FrameLayout.LayoutParams mirrorFrameParams;
    cn.finalteam.galleryfinal.CoreConfig galleryPicker;
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback secondListener = new SecondGalleryCallback(PhotoMirrorActivity.this);
    cn.finalteam.galleryfinal.ImageLoader editorHelper;
    Animation jumpAnimation1;
    Animation jumpAnimation2;
    Animation jumpAnimation3;
    Animation jumpAnimation4;
    Animation jumpAnimation5;
    Animation jumpAnimation6;
    cn.finalteam.galleryfinal.FunctionConfig galleryConfig;
    cn.finalteam.galleryfinal.ThemeConfig themeConfig;
    MirrorView mirrorView;
    Integer delayMillis;

    public PhotoMirrorActivity() {
    }


    /**
     * Measures the view with UNSPECIFIED specs, so the bitmap takes whatever size the view asks
     * for. It then lays the view out at the origin, which a view that was never attached needs
     * before draw paints anything. A view that measures zero wide or high makes createBitmap
     * throw.
     */
    public static Bitmap viewToBitmap(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Renders one preview per mirror mode, 0 through 8, using the same MirrorView class as the
     * main editor. Each preview is screenWidth / 6 square, e.g. 180 px on a 1080 px screen.
     */
    void populateMirrorGrid(Bitmap source) {
        ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();
        int TOTAL_MIRROR_MODES = 9;

        // Thumbnails are added in mode order, so a list position equals the mode index that
        // onItemSelected later passes on.
        for (int mode = 0; mode < TOTAL_MIRROR_MODES; mode++) {
            MirrorView view = new MirrorView(PhotoMirrorActivity.this, screenWidth / 6, screenWidth / 6, source, mode);
            // The previews only exist to be drawn into bitmaps, so their touch and click handling
            // is turned off.
            view.setOnTouchListener(new ConsumeTouchListener(PhotoMirrorActivity.this));
            view.setIsClick(false);
            view.setClickable(false);
            bitmapList.add(viewToBitmap(view));
        }

        // A new adapter replaces the old one on each call, so a replaced photo gets a fresh strip
        // instead of extra items.
        mirrorAdapter = new ArtAdapter(this, bitmapList);
        mirrorRecycler.setAdapter(mirrorAdapter);
        mirrorAdapter.setItemClickListener(this);
    }

    /**
     * Changing the index alone does not repaint. The invalidate makes the next draw use the new
     * mode.
     */
    final void setMirrorMode(int mode) {
        mirrorView.setCurrentModeIndex(mode);
        mirrorView.invalidate();
    }
    /**
     * Rebuilds the category grid from EditorConstants.mirrorOptionImages. It clears first, so
     * repeated tab clicks do not add duplicates. Each item's name is its index as a string ("0",
     * "1", …), and both grids get mirror-specific click listeners, replacing whatever the blur or
     * overlay loader set.
     */
    final void loadMirrorOptions()
    {
        mirrorOptions.clear();
        mirrorOptionViews.clear();
        for (int i = 0; i < EditorConstants.mirrorOptionImages.length; i++)
        {
            // The field is reused for each new item and ends up holding the last one built.
            mirrorOption = new TemplateItem();
            mirrorOption.setImageRes(EditorConstants.mirrorOptionImages[i]);
            mirrorOption.setChecked(Boolean.valueOf(true));
            mirrorOption.setName("" + i);
            mirrorOptions.add(mirrorOption);
        }
        categoryGrid.setAdapter(new TemplateAdapter(getApplicationContext(), mirrorOptions));
        categoryGrid.setOnItemClickListener(new MirrorOptionClickListener(PhotoMirrorActivity.this));
        itemGrid.setOnItemClickListener(new MirrorImageSelectListener(PhotoMirrorActivity.this));
    }
    /**
     * Same pattern as loadMirrorOptions, over EditorConstants.blurOptionImages. It installs the
     * background-selection listeners on both grids.
     */
    final void loadBlurOptions()
    {
        blurOptions.clear();
        blurOptionViews.clear();
        for (int i = 0; i < EditorConstants.blurOptionImages.length; i++)
        {
            blurOption = new TemplateItem();
            blurOption.setImageRes(EditorConstants.blurOptionImages[i]);
            blurOption.setChecked(Boolean.valueOf(true));
            blurOption.setName("" + i);
            blurOptions.add(blurOption);
        }
        categoryGrid.setAdapter(new TemplateAdapter(getApplicationContext(), blurOptions));
        categoryGrid.setOnItemClickListener(new MirrorBackgroundSelectListener(PhotoMirrorActivity.this));
        itemGrid.setOnItemClickListener(new MirrorImageSelectListener2(PhotoMirrorActivity.this));
    }
    /**
     * Same pattern again, over EditorConstants.overlayOptionImages. The item grid's listener here
     * adds stickers.
     */
    final void loadOverlayOptions()
    {
        overlayOptions.clear();
        overlayOptionViews.clear();
        for (int i = 0; i < EditorConstants.overlayOptionImages.length; i++)
        {
            overlayOption = new TemplateItem();
            overlayOption.setImageRes(EditorConstants.overlayOptionImages[i]);
            overlayOption.setChecked(Boolean.valueOf(true));
            overlayOption.setName("" + i);
            overlayOptions.add(overlayOption);
        }
        categoryGrid.setAdapter(new TemplateAdapter(getApplicationContext(), overlayOptions));
        categoryGrid.setOnItemClickListener(new MirrorCategoryClickListener(PhotoMirrorActivity.this));
        itemGrid.setOnItemClickListener(new MirrorStickerAddListener(PhotoMirrorActivity.this));
    }
    /**
     * Needs the views that initViews finds, so onCreate calls it right after initViews. Every tab
     * listener receives this activity to act on its fields.
     */
    private void bindClickListeners()
    {
        backButton.setOnClickListener(new PhotoMirrorModeListener(PhotoMirrorActivity.this));
        selectTab0.setOnClickListener(new MirrorToolsClickListener(PhotoMirrorActivity.this));
        selectTab1.setOnClickListener(new MirrorOverlayHideListener(PhotoMirrorActivity.this));
        selectTab2.setOnClickListener(new MirrorPanelHideListener(PhotoMirrorActivity.this));
        selectTab3.setOnClickListener(new MirrorFadeClickListener(PhotoMirrorActivity.this));
        selectTab4.setOnClickListener(new MirrorPanelClickListener(PhotoMirrorActivity.this));
        unselectTab0.setOnClickListener(new MirrorMenuClickListener(PhotoMirrorActivity.this));
        unselectTab1.setOnClickListener(new MirrorToolbarClickListener(PhotoMirrorActivity.this));
        unselectTab2.setOnClickListener(new MirrorMenuClickListener2(PhotoMirrorActivity.this));
        unselectTab3.setOnClickListener(new MirrorTabClickListener(PhotoMirrorActivity.this));
        unselectTab4.setOnClickListener(new MirrorToolbarClickListener2(PhotoMirrorActivity.this));
        unselectTab5.setOnClickListener(new MirrorAnimClickListener(PhotoMirrorActivity.this));
    }
    /**
     * Converts the screen width from pixels to dp for the adaptive banner, e.g. 1080 px at density
     * 2.625 gives 411 dp.
     */
    private AdSize getBannerAdSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float deviceWidth = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (deviceWidth / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Finds every view and builds the ad, animation and gallery-picker configurations. The view
     * lookups need setContentView to have run first.
     */
    private void initViews() {
        this.toolbar = ((Toolbar)findViewById(R.id.tool_bar));
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setTitle("Image Mirror");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gestureDetector = new GestureDetector(PhotoMirrorActivity.this, new MirrorGestureListener(PhotoMirrorActivity.this));
        blurSeekBar = ((SeekBar)findViewById(R.id.blurredSeekbar));
        backgroundSeekBar = ((SeekBar)findViewById(R.id.backgroundSeekbar));
        mirrorCard = ((CardView)findViewById(R.id.mirrorLayout));
        mirrorRecycler = ((RecyclerView)findViewById(R.id.mirrorRecycler));
        backgroundBlurLayer = ((ImageView)findViewById(R.id.BackgroundBlurLayer));
        backgroundBlurLayer.setImageResource(EditorConstants.blurBackground);
        backgroundImage = ((ImageView)findViewById(R.id.backgroundImage));
        bannerAdContainer = ((LinearLayout) findViewById(R.id.BannerAd));
        // bannerAdView is created only when a network is available, and loadBannerAd is called
        // only inside this branch, so it never sees a null view.
        if (NetworkChecker.isNetworkAvailable(PhotoMirrorActivity.this))
        {
            bannerAdView = new AdView(PhotoMirrorActivity.this);
            bannerAdView.setAdUnitId(getResources().getString(R.string.ad_banner));
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            bannerAdContainer.addView(bannerAdView, adParams);
            loadBannerAd();
        }
        delayMillis = 1000;
        galleryItems = new ArrayList<>();
        galleryItems.clear();
        // Six separate Animation instances are loaded from the same resource.
        jumpAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation6 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        cn.finalteam.galleryfinal.ThemeConfig.Builder themeBuilder = new cn.finalteam.galleryfinal.ThemeConfig.Builder();
        themeBuilder.a(getApplicationContext().getResources().getDrawable(EditorConstants.blurBackground));
        themeBuilder.b(this.getApplicationContext().getResources().getDrawable(EditorConstants.blurBackground));
        themeBuilder.g(R.color.transpent);
        themeBuilder.b(R.color.transpent);
        themeBuilder.f(R.color.transpent);
        themeBuilder.g(R.color.white);
        themeBuilder.e(R.color.transpent);
        themeBuilder.a(Color.BLACK);
        // The theme and function configs come from builder calls whose options are named by single
        // letters. They are kept in fields for later gallery launches.
        this.themeConfig = themeBuilder.a();
        editorHelper = new GalleryFactory();
        cn.finalteam.galleryfinal.FunctionConfig.Builder funBuilder = new cn.finalteam.galleryfinal.FunctionConfig.Builder();
        funBuilder.b(true);
        funBuilder.d(true);
        funBuilder.c(true);
        funBuilder.f(true);
        funBuilder.e(true);
        funBuilder.a(false);
        funBuilder.h(false);
        funBuilder.g(false);
        galleryConfig = funBuilder.a();
        mirrorFrame = ((FrameLayout)findViewById(R.id.frameLayoutMirror));
        fullImageLayout = ((RelativeLayout)findViewById(R.id.rlout_full_img));
        selectTab0 = ((LinearLayout)findViewById(R.id.card_view_select0));
        selectTab1 = ((LinearLayout)findViewById(R.id.card_view_select1));
        selectTab2 = ((LinearLayout)findViewById(R.id.card_view_select2));
        selectTab3 = ((LinearLayout)findViewById(R.id.card_view_select3));
        selectTab4 = ((LinearLayout)findViewById(R.id.card_view_select4));
        selectTab5 = ((LinearLayout)findViewById(R.id.card_view_select5));
        unselectTab0 = ((LinearLayout)findViewById(R.id.card_view_unselect0));
        unselectTab1 = ((LinearLayout)findViewById(R.id.card_view_unselect1));
        unselectTab2 = ((LinearLayout)findViewById(R.id.card_view_unselect2));
        unselectTab3 = ((LinearLayout)findViewById(R.id.card_view_unselect3));
        unselectTab4 = ((LinearLayout)findViewById(R.id.card_view_unselect4));
        unselectTab5 = ((LinearLayout)findViewById(R.id.card_view_unselect5));
        mirrorImageNoText = ((ImageView)findViewById(R.id.ImageWithoutTextMirror));
        mirrorImageWithText = ((ImageView)findViewById(R.id.ImageWithTextMirror));
        stickerImageNoText = ((ImageView)findViewById(R.id.ImageWithoutTextSticker));
        stickerImageWithText = ((ImageView)findViewById(R.id.ImageWithTextSticker));
        blurImageWithText = ((ImageView)findViewById(R.id.ImageWithTextBlur));
        blurImageNoText = ((ImageView)findViewById(R.id.ImageWithoutTextBlur));
        backgroundImageNoText = ((ImageView)findViewById(R.id.ImageWithoutTextBackground));
        backgroundImageWithText = ((ImageView)findViewById(R.id.ImageWithTextBackground));
        overlayImageNoText = ((ImageView)findViewById(R.id.ImageWithoutTextOverlay));
        overlayImageWithText = ((ImageView)findViewById(R.id.ImageWithTextOverlay));
        categoryGrid = ((TwoWayGridView)findViewById(R.id.gridviewForBOSTCatagory));
        itemGrid = ((TwoWayGridView)findViewById(R.id.gridviewForBOSTItem));
        backButton = ((ImageView)findViewById(R.id.back));
        overlayImage = ((ImageView)findViewById(R.id.Overlay));
        textLayout = ((FrameLayout)findViewById(R.id.TextLayout));
        stickerLayout = ((FrameLayout)findViewById(R.id.StickerLayout));
        processLayout = ((RelativeLayout)findViewById(R.id.processLout));
        bigGearImage = ((ImageView)findViewById(R.id.bigGear));
        smallGearImage = ((ImageView)findViewById(R.id.smallGear));
    }
    /**
     * Any failure while building the request or loading the ad is only logged, leaving the banner
     * container empty.
     */
    private void loadBannerAd()
    {
        try
        {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getString(R.string.test_device))
                    .build();
            AdSize adSize = getBannerAdSize();
            bannerAdView.setAdSize(adSize);
            bannerAdView.loadAd(adRequest);
            return;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Clear focus of all stickers
     */
    final void clearStickerFocus() {
        // onActivityResult calls this before it adds a new sticker from a request-1 result.
        for (WatermarkSticker sticker : stickers) {
            sticker.setFocusable(false);
        }
    }

    /**
     * Returns a bitmap rotated by degrees, with filtering on. A 90 or 270 degree turn
     * swaps the sides, e.g. 400 x 300 becomes 300 x 400.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix,
                true
        );
    }

    @Override
    public void onItemSelected(int position) {
        // Queues the mode change on the UI handler instead of running it inside the adapter's
        // click callback. position is the mode index, as set up in populateMirrorGrid.
        this.handler.post(new ModeIndexUpdater(this, position));
    }

    // A picked color replaces the background image.
    @Override
    public void a(int id, int color) {
        // Clearing the drawable first lets the background color show through. The stored color and
        // flag record that a plain color now fills the background.
        this.backgroundImage.setImageDrawable(null);
        this.backgroundImage.setBackgroundColor(color);
        this.backgroundColor = color;
        this.hasBackgroundColor = true;
    }

    /**
     * Replaces any earlier MirrorView in mirrorFrame with a new one that is screenWidth pixels
     * square. The new view is stored in mirrorView before it is added, so setMirrorMode and the
     * request-11 branch always act on the view that is on screen.
     */
    public void setupMirrorView(Bitmap bitmap, int mode) {
        this.mirrorFrame.removeView(this.mirrorView);
        this.mirrorView = new MirrorView(this, this.screenWidth, this.screenWidth,bitmap, mode);
        this.mirrorView.setIsClick(false);
        this.mirrorView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.mirrorFrame.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        this.mirrorFrame.addView(this.mirrorView, layoutParams);
        // View.post runs MirrorStartRunnable later on the UI thread, after the new view has been
        // added to mirrorFrame.
        this.mirrorView.post(new MirrorStartRunnable(PhotoMirrorActivity.this));
        this.mirrorView.setOnTouchListener(new MirrorTouchListener(PhotoMirrorActivity.this));
    }

    @Override
    public void d(int id) {

    }

    /**
     * A one-shot loader. onPreExecute shows the spinning gears on the UI thread, doInBackground
     * decodes the photo and writes the temp JPEG, and onPostExecute hides the gears and builds the
     * background, mirror view and thumbnail strip from the results.
     */
    public class LoadImageTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // decodeFile returns null for a missing or unreadable path. compress then throws,
                // the temp file is closed, the generic catch only logs it, and sourceBitmap stays
                // null for onPostExecute.
                sourceBitmap = BitmapFactory.decodeFile(imagePath);
                // This directory and IMG1.jpeg together form tempImagePath, which onPostExecute
                // reads back. mkdir creates only the last level of the path.
                String mirrorTempDir = Environment.getExternalStorageDirectory() + File.separator + ".Mirrortemp";
                File tempDir = new File(mirrorTempDir);
                if (!tempDir.exists()) {
                    tempDir.mkdir();
                }
                File imageFile = new File(tempDir.getAbsolutePath()
                        + File.separator + "IMG1" + ".jpeg");
                // try-with-resources closes the stream even when compress throws.
                try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
                    sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                super.onPostExecute(result);
                PhotoMirrorActivity.this.bigGearImage.clearAnimation();
                PhotoMirrorActivity.this.smallGearImage.clearAnimation();
                PhotoMirrorActivity.this.processLayout.setVisibility(View.GONE);
                // The blur seek bar starts at 50 each time a photo finishes loading.
                blurSeekBar.setProgress(50);
                RequestCreator requestBuilder = Picasso.with(PhotoMirrorActivity.this.getApplicationContext())
                        .load(new File(PhotoMirrorActivity.this.tempImagePath));
                requestBuilder.transform(new g.a.a.a.a_2(PhotoMirrorActivity.this.getApplicationContext(), 5, 5));
                // NO_CACHE makes Picasso skip its memory cache, so rereading IMG1.jpeg after it is
                // rewritten at the same path gives the new content.
                requestBuilder.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestBuilder.into(PhotoMirrorActivity.this.backgroundImage);
                // Frame side is screenWidth - 200, e.g. 880 px on a 1080 px screen. This matches
                // the starting progress onCreate gives backgroundSeekBar.
                int frameSize = PhotoMirrorActivity.this.screenWidth - 200;
                PhotoMirrorActivity.this.mirrorFrameParams = new FrameLayout.LayoutParams(frameSize, frameSize);
                PhotoMirrorActivity.this.mirrorFrameParams.leftMargin = 0;
                PhotoMirrorActivity.this.mirrorFrameParams.topMargin = 0;
                PhotoMirrorActivity.this.mirrorFrameParams.gravity = Gravity.CENTER;
                PhotoMirrorActivity.this.mirrorFrame.setLayoutParams(PhotoMirrorActivity.this.mirrorFrameParams);
                // Starts in mirror mode 0, and the thumbnail strip is built from the same bitmap.
                // Any exception in this chain is caught and logged, leaving whatever views were
                // already set up.
                PhotoMirrorActivity.this.setupMirrorView(PhotoMirrorActivity.this.sourceBitmap, 0);
                populateMirrorGrid(sourceBitmap);

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the progress layout is visible
            // before decoding starts.
            try {

                super.onPreExecute();
                PhotoMirrorActivity.this.processLayout.setVisibility(View.VISIBLE);
                Animation clockwiseRotation = AnimationUtils.loadAnimation(PhotoMirrorActivity.this.getApplicationContext(), R.anim.rotate_clockwise);
                Animation counterClockwiseRotation = AnimationUtils.loadAnimation(PhotoMirrorActivity.this.getApplicationContext(), R.anim.rotate_anticlockwise);
                PhotoMirrorActivity.this.bigGearImage.startAnimation(clockwiseRotation);
                PhotoMirrorActivity.this.smallGearImage.startAnimation(counterClockwiseRotation);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * The item order fixes the index PhotoMirrorDialogListener receives: 0 Edit, 1 Change, 2 Set
     * as blur background, 3 Rotate. Reordering changes the index each label maps to. option is
     * passed through unchanged.
     */
    public void showOptionDialog(final int option) {
        // The labels go into a raw List and are turned into a String array for
        // AlertDialog.Builder.setItems.
        final List list = new ArrayList<String>();
        list.add("Edit");
        list.add("Change");
        list.add("Set as blur background");
        list.add("Rotate");
        final CharSequence[] items = (CharSequence[])list.toArray(new String[list.size()]);
        final AlertDialog.Builder builder =
                new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        builder.setItems(items, new PhotoMirrorDialogListener(this, option));
        builder.create().show();
    }

    public void openGallery() {
        // Routes the gallery launch through the interstitial helper. TextFormatLaunchAction is
        // handed over to run as its follow-up action.
        InterstitialAdManager.showInterstitial(this, new TextFormatLaunchAction(this), 1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        // Any result other than RESULT_OK is dropped here, so the resultCode checks in the
        // branches below always hold.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 1 carries a sticker image as encoded bytes in the "Bitmap" extra.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                clearStickerFocus();
                byte[] stickerBytes = data.getByteArrayExtra("Bitmap");
                // decodeByteArray returns null for bytes it cannot decode. In that case no sticker
                // is added, but the panel reset below still runs.
                Bitmap stickerBitmap = BitmapFactory.decodeByteArray(stickerBytes, 0, stickerBytes.length);
                if (stickerBitmap != null) {
                    WatermarkSticker watermarkSticker = new WatermarkSticker(getApplicationContext());
                    RelativeLayout.LayoutParams overlayParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    overlayParams.addRule(8, R.id.StickerLayout);
                    overlayParams.addRule(6, R.id.StickerLayout);
                    // Stickers are stacked in stickerLayout in the order they arrive, and each is
                    // also kept in stickers for later focus changes.
                    stickerLayout.addView(watermarkSticker, overlayParams);
                    watermarkSticker.setWaterMark(stickerBitmap);
                    stickers.add(watermarkSticker);
                    watermarkSticker.setOnStickerDeleteListener(new MirrorStickerRemoveListener(PhotoMirrorActivity.this));
                }
                // Closes any open option panel. This is the same reset onPause and onResume
                // perform, except that unselectTab5 is also shown here.
                unselectTab0.setVisibility(View.VISIBLE);
                unselectTab1.setVisibility(View.VISIBLE);
                unselectTab2.setVisibility(View.VISIBLE);
                unselectTab3.setVisibility(View.VISIBLE);
                unselectTab4.setVisibility(View.VISIBLE);
                unselectTab5.setVisibility(View.VISIBLE);
                mirrorOptionViews.clear();
                mirrorOptions.clear();
                blurOptionViews.clear();
                blurOptions.clear();
                overlayOptionViews.clear();
                overlayOptions.clear();
                itemGrid.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                categoryGrid.setVisibility(View.GONE);
                blurSeekBar.setVisibility(View.GONE);
                mirrorCard.setVisibility(View.GONE);
            }
        } else if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                String imageUriStr = data.getStringExtra("ImageUri");
                Uri imageUri = Uri.parse(imageUriStr);
                backgroundImage.setImageDrawable(null);
                backgroundImage.setImageURI(imageUri);
            }
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            try {
                // Request 11 uses the path part of the "ImageUri" extra as a file path to decode.
                // The result overwrites the same temp JPEG that LoadImageTask wrote.
                String selectedImagePath = Uri.parse(data.getStringExtra("ImageUri")).getPath();
                Bitmap selectedImageBitmap = BitmapFactory.decodeFile(selectedImagePath);
                String mirrorTempDirPath = Environment.getExternalStorageDirectory() + File.separator +
                        ".Mirrortemp";
                File mirrorTempDir = new File(mirrorTempDirPath);
                if (!mirrorTempDir.exists()) {
                    mirrorTempDir.mkdir();
                }
                File tempImageFile = new File(mirrorTempDirPath + File.separator + "IMG1" + ".jpeg");
                try (FileOutputStream fileOutputStream = new FileOutputStream(tempImageFile)) {
                    selectedImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                }
                // Keeps the current mirror mode, so mirrorView must already exist, which holds
                // once LoadImageTask has finished. Each run replaces the MirrorView in mirrorFrame,
                // and Rotate turns the edited photo from now on.
                sourceBitmap = selectedImageBitmap;
                setupMirrorView(selectedImageBitmap, this.mirrorView.getCurrentModeIndex());
                populateMirrorGrid(selectedImageBitmap);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onCreate(Bundle bundle) {
        // The no-title feature must be requested before super.onCreate and setContentView, because
        // requesting a window feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_mirror_square);
        // imagePath must be set before LoadImageTask starts, because doInBackground decodes from
        // it.
        this.imagePath = getIntent().getStringExtra("Path");
        initViews();
        bindClickListeners();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
        this.mirrorRecycler.setLayoutManager(linearLayoutManager);
        // screenWidth is set before the task starts because onPostExecute sizes mirrorFrame, the
        // MirrorView and the thumbnails from it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        new LoadImageTask().execute();
        blurSeekBar.setOnSeekBarChangeListener(new PhotoMirrorSeekListener(PhotoMirrorActivity.this));
        // The seek bar ranges from 0 to the screen width and starts at the same screenWidth - 200
        // that onPostExecute uses for the frame.
        backgroundSeekBar.setMax(this.screenWidth);
        backgroundSeekBar.setProgress(this.screenWidth - 200);
        backgroundSeekBar.setOnSeekBarChangeListener(new PhotoMirrorSizeListener(PhotoMirrorActivity.this));
        // Only the unselected tab versions are visible at first. onResume, which follows onCreate,
        // hides these same tabs again apart from selectTab5.
        selectTab0.setVisibility(View.GONE);
        selectTab1.setVisibility(View.GONE);
        selectTab2.setVisibility(View.GONE);
        selectTab3.setVisibility(View.GONE);
        selectTab4.setVisibility(View.GONE);
        selectTab5.setVisibility(View.GONE);
    }
    /**
     * Leaving the screen closes any open panel and empties every option list. A tab click then
     * rebuilds its list through the matching load*Options method. The sixth tab pair is not
     * touched here.
     */
    @Override
    protected void onPause(){
        unselectTab0.setVisibility(View.VISIBLE);
        unselectTab1.setVisibility(View.VISIBLE);
        unselectTab2.setVisibility(View.VISIBLE);
        unselectTab3.setVisibility(View.VISIBLE);
        unselectTab4.setVisibility(View.VISIBLE);
        selectTab0.setVisibility(View.GONE);
        selectTab1.setVisibility(View.GONE);
        selectTab2.setVisibility(View.GONE);
        selectTab3.setVisibility(View.GONE);
        selectTab4.setVisibility(View.GONE);
        mirrorOptionViews.clear();
        mirrorOptions.clear();
        blurOptionViews.clear();
        blurOptions.clear();
        overlayOptionViews.clear();
        overlayOptions.clear();
        itemGrid.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        categoryGrid.setVisibility(View.GONE);
        blurSeekBar.setVisibility(View.GONE);
        mirrorCard.setVisibility(View.GONE);
        super.onPause();
    }
    /**
     * Repeats the onPause reset, so the editor always comes back with only the unselected tabs
     * showing and no grid, seek bar or mirror strip open.
     */
    @Override
    protected void onResume(){
        unselectTab0.setVisibility(View.VISIBLE);
        unselectTab1.setVisibility(View.VISIBLE);
        unselectTab2.setVisibility(View.VISIBLE);
        unselectTab3.setVisibility(View.VISIBLE);
        unselectTab4.setVisibility(View.VISIBLE);
        selectTab0.setVisibility(View.GONE);
        selectTab1.setVisibility(View.GONE);
        selectTab2.setVisibility(View.GONE);
        selectTab3.setVisibility(View.GONE);
        selectTab4.setVisibility(View.GONE);
        mirrorOptionViews.clear();
        mirrorOptions.clear();
        blurOptionViews.clear();
        blurOptions.clear();
        overlayOptionViews.clear();
        overlayOptions.clear();
        itemGrid.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        categoryGrid.setVisibility(View.GONE);
        blurSeekBar.setVisibility(View.GONE);
        mirrorCard.setVisibility(View.GONE);
        super.onResume();
    }
}
