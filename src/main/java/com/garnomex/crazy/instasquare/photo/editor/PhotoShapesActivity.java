/*
 * Runs the Photo Shapes screen. onCreate reads the photo path, finds the views, builds the picker
 * config and binds listeners, then starts loading a rewarded video and runs PrepareImageTask,
 * which copies the photo to the front and back working files and loads the front one into
 * mainImage. loadStickerCategory, loadBackgroundCategory and loadBlurCategory refill the shared
 * categoryGrid and itemGrid with their own option images and click handlers. Stickers from
 * resources or from the text tool go into stickerLayer, and each new one takes edit mode from the
 * previous activeOverlay. Saving draws fullImageLayout into a JPEG and then offers share or exit,
 * while results 1 and 11 from other screens add a text sticker or replace the front copy.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import a.a.a.a.c_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.loader.GalleryFactory;
import com.garnomex.crazy.instasquare.photo.editor.model.ShapeItem;
import com.garnomex.crazy.instasquare.photo.editor.sticker.StickerView;
import com.garnomex.crazy.instasquare.photo.editor.template.TemplateAdapter;
import com.garnomex.crazy.instasquare.photo.editor.template.TemplateItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.jess.ui.TwoWayGridView;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo Shapes editor: the photo from the "Path" extra over a blurred copy of itself, with
 * background, frame, sticker and text tools. Saving puts a watermark on the image unless a
 * rewarded video was watched.
 */
public class PhotoShapesActivity extends AppCompatActivity implements c_2.a_2 {
    /**
     * Each of the five tool cards has a selected and an unselected layout. bindClickListeners
     * gives all five unselected ones and four of the selected ones a listener.
     */
    View selectCardLayout0, selectCardLayout1, selectCardLayout2, selectCardLayout3, selectCardLayout4;
    View unselectCardLayout0, unselectCardLayout1, unselectCardLayout2, unselectCardLayout3, unselectCardLayout4;
    ImageView imageWithTextBlur, imageWithTextBackground, imageWithTextOverlay, imageWithTextSticker;
    ImageView imageWithoutTextBlur, imageWithoutTextBackground, imageWithoutTextOverlay, imageWithoutTextSticker;
    Animation jumpAnimation1, jumpAnimation2, jumpAnimation3, jumpAnimation4;
    TwoWayGridView categoryGrid, itemGrid;
    View backButton;
    TextView titleText;
    List<ShapeItem> stickerItems = new ArrayList<>();
    List<ShapeItem> backgroundItems = new ArrayList<>();
    List<ShapeItem> blurItems = new ArrayList<>();
    ShapeItem stickerElement, backgroundElement, blurElement;
    /**
     * Rebuilt by loadCategories each time a tool's categories are loaded, so it only holds the
     * current tool's options.
     */
    private ArrayList<TemplateItem> categoryItems = new ArrayList<>();
    SeekBar blurSeekBar;
    ImageView blurImage;
    // -1 means no strength chosen yet; the first load makes it 50.
    int blurStrength = -1;
    int blurRadius = 5;
    int lastOffset;
    /**
     * A colour pick through a() sets colorSelected and clears the other two, so at most one of the
     * three is set by that path.
     */
    boolean blurApplied, imageChanged, colorSelected;
    View processLayout;
    ImageView bigGearImage, smallGearImage;
    SubsamplingScaleImageView mainImage;
    private String imagePath;
    // Hidden working copies of the picked photo: front is shown and edited, back is the blur source.
    String frontImagePath = Environment.getExternalStorageDirectory() + File.separator
            + ".Instasquaretemp" + File.separator + "Shapes1.jpeg";
    String backImagePath = Environment.getExternalStorageDirectory() + File.separator
            + ".Instasquaretemp" + File.separator + "Shapes2.jpeg";
    private View squareLayout, fullImageLayout;
    ImageView overlayImage;
    ViewGroup stickerLayer;
    List<StickerView> stickerViews = new ArrayList<>();
    StickerView activeOverlay;
    ImageLoader galleryImageLoader;
    ThemeConfig galleryTheme;
    FunctionConfig galleryFunctionConfig;
    CoreConfig galleryCoreConfig;
    List<PhotoInfo> galleryPhotos = new ArrayList<>();
    GalleryFinal.OnHanlderResultCallback pickCallback = new PhotoShapesPickCallback(this);
    GalleryFinal.OnHanlderResultCallback changePhotoCallback = new ShapesGalleryCallback(this);
    Integer changePhotoRequestCode = 1000;
    RewardedVideoAd rewardedVideoAd;
    /**
     * When true, saveImage writes the file straight away without asking about the watermark.
     */
    boolean rewardEarned;
    int pendingIndex;
    /**
     * saveImage stores the path returned by saveImageToFile here.
     */
    String pendingRewardId;
    View waterMarkLayout;

    /**
     * Copies the photo to the two working files off the main thread, then shows the front copy.
     * ShapesImageLoadListener draws the blurred back copy once the photo is ready.
     */
    class PrepareImageTask extends AsyncTask<Void, Void, Boolean> {
        final PhotoShapesActivity activity = PhotoShapesActivity.this;

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread, so the gears are turning before the copy starts in the
            // background.
            activity.showProgress();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                // Both working files share this hidden parent folder, so creating it once serves
                // both copies.
                new File(activity.frontImagePath).getParentFile().mkdirs();
                FileUtils.copyFile(new File(activity.imagePath), new File(activity.frontImagePath));
                FileUtils.copyFile(new File(activity.imagePath), new File(activity.backImagePath));
                // Any failure returns false instead of throwing, including a null imagePath, an
                // unreadable source or unavailable storage. onPostExecute then shows the error
                // toast.
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean copied) {
            try {
                // The composition is as large a square as fits between the toolbar and the tools.
                int side = Math.min(activity.squareLayout.getWidth(), activity.squareLayout.getHeight());
                // Before the first layout pass the size can still be 0. In that case the screen
                // width is used as the side instead.
                if (side == 0) {
                    side = getResources().getDisplayMetrics().widthPixels;
                }
                // This is set before the result is checked, so the square size applies even when
                // the copy failed.
                activity.fullImageLayout.setLayoutParams(new FrameLayout.LayoutParams(side, side, Gravity.CENTER));
                if (!copied) {
                    // No image load follows a failed copy, so the gears must be stopped here or
                    // they would keep turning.
                    activity.bigGearImage.clearAnimation();
                    activity.smallGearImage.clearAnimation();
                    activity.processLayout.setVisibility(View.GONE);
                    Toast.makeText(activity.getApplicationContext(), "Error happened", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Square photos get 30 dp of padding on every side, as after "Change".
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the bounds are decoded, so the size is read without loading the pixels. A
                // 1080x1080 photo is padded, while 1080x1920 is not.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(activity.frontImagePath, options);
                if (options.outWidth == options.outHeight) {
                    int padding = activity.dpToPx(30, activity);
                    activity.mainImage.setPadding(padding, padding, padding, padding);
                }
                // The listener is attached before setImage, so it is in place when loading
                // finishes.
                activity.mainImage.setOnImageEventListener(new ShapesImageLoadListener(this));
                activity.mainImage.setImage(ImageSource.uri(activity.frontImagePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Window features must be requested before any content is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_insta_square);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Photo Shapes");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // If the extra is absent this is null. PrepareImageTask's copy then fails and the error
        // toast appears.
        imagePath = getIntent().getStringExtra("Path");
        // initViews must run before bindClickListeners and the image task, because both use the
        // views it finds.
        initViews();
        initGallery();
        bindClickListeners();
        // The instance is tied to this activity, and onDestroy destroys it with the same activity.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(new ShapesRewardListener(this));
        // Loading starts with the screen, so the video may be ready by the time the user saves.
        // showRewardAd does nothing until it has loaded.
        rewardedVideoAd.loadAd(getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().addTestDevice(getString(R.string.test_device)).build());
        // Started last, once every view the task touches has been found and all listeners are set.
        new PrepareImageTask().execute();
    }

    private void initViews() {
        ((ImageView) findViewById(R.id.BackgroundBlurLayer)).setImageResource(EditorConstants.blurBackground);
        selectCardLayout0 = findViewById(R.id.card_view_select0);
        selectCardLayout1 = findViewById(R.id.card_view_select1);
        selectCardLayout2 = findViewById(R.id.card_view_select2);
        selectCardLayout3 = findViewById(R.id.card_view_select3);
        selectCardLayout4 = findViewById(R.id.card_view_select4);
        unselectCardLayout0 = findViewById(R.id.card_view_unselect0);
        unselectCardLayout1 = findViewById(R.id.card_view_unselect1);
        unselectCardLayout2 = findViewById(R.id.card_view_unselect2);
        unselectCardLayout3 = findViewById(R.id.card_view_unselect3);
        unselectCardLayout4 = findViewById(R.id.card_view_unselect4);
        imageWithTextBlur = (ImageView) findViewById(R.id.ImageWithTextBlur);
        imageWithTextBackground = (ImageView) findViewById(R.id.ImageWithTextBackground);
        imageWithTextOverlay = (ImageView) findViewById(R.id.ImageWithTextOverlay);
        imageWithTextSticker = (ImageView) findViewById(R.id.ImageWithTextSticker);
        imageWithoutTextBlur = (ImageView) findViewById(R.id.ImageWithoutTextBlur);
        imageWithoutTextBackground = (ImageView) findViewById(R.id.ImageWithoutTextBackground);
        imageWithoutTextOverlay = (ImageView) findViewById(R.id.ImageWithoutTextOverlay);
        imageWithoutTextSticker = (ImageView) findViewById(R.id.ImageWithoutTextSticker);
        categoryGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTCatagory);
        itemGrid = (TwoWayGridView) findViewById(R.id.gridviewForBOSTItem);
        backButton = findViewById(R.id.back);
        titleText = (TextView) findViewById(R.id.titleText);
        blurSeekBar = (SeekBar) findViewById(R.id.blurredSeekbar);
        blurImage = (ImageView) findViewById(R.id.backgroundImage);
        mainImage = (SubsamplingScaleImageView) findViewById(R.id.mainImage);
        squareLayout = findViewById(R.id.frameLayoutSquare);
        fullImageLayout = findViewById(R.id.rlout_full_img);
        overlayImage = (ImageView) findViewById(R.id.Overlay);
        stickerLayer = (ViewGroup) findViewById(R.id.StickerLayout);
        // The watermark is on every save until a rewarded video hides it.
        waterMarkLayout = findViewById(R.id.waterMark);
        waterMarkLayout.setVisibility(View.VISIBLE);
        processLayout = findViewById(R.id.processLout);
        bigGearImage = (ImageView) findViewById(R.id.bigGear);
        smallGearImage = (ImageView) findViewById(R.id.smallGear);
        // Four separate instances are loaded from the same resource, so each keeps its own timing
        // state.
        jumpAnimation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation3 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
        jumpAnimation4 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_jump);
    }

    /**
     * Builds the picker theme, image loader and function config and keeps them in fields for later
     * picker use.
     */
    private void initGallery() {
        ThemeConfig.Builder themeBuilder = new ThemeConfig.Builder();
        themeBuilder.a(getResources().getDrawable(EditorConstants.blurBackground));
        themeBuilder.b(getResources().getDrawable(EditorConstants.blurBackground));
        themeBuilder.b(R.color.transpent);
        themeBuilder.f(R.color.transpent);
        themeBuilder.g(R.color.white);
        themeBuilder.e(R.color.transpent);
        themeBuilder.a(Color.BLACK);
        galleryTheme = themeBuilder.a();
        galleryImageLoader = new GalleryFactory();
        FunctionConfig.Builder functionBuilder = new FunctionConfig.Builder();
        functionBuilder.b(true);
        functionBuilder.d(true);
        functionBuilder.c(true);
        functionBuilder.f(true);
        functionBuilder.e(true);
        functionBuilder.a(false);
        functionBuilder.h(false);
        functionBuilder.g(false);
        galleryFunctionConfig = functionBuilder.a();
    }

    private void bindClickListeners() {
        unselectCardLayout0.setOnClickListener(new PhotoShapesToolbarCloseListener(this));
        unselectCardLayout1.setOnClickListener(new ShapesMainClickListener(this));
        unselectCardLayout2.setOnClickListener(new ShapesSubClickListener(this));
        unselectCardLayout3.setOnClickListener(new ShapesPanelClickListener(this));
        unselectCardLayout4.setOnClickListener(new ShapesHideClickListener(this));
        selectCardLayout0.setOnClickListener(new ShapesShowPanelClickListener(this));
        selectCardLayout1.setOnClickListener(new PhotoShapesToggleClickListener(this));
        selectCardLayout2.setOnClickListener(new PhotoShapesAnimationClickListener(this));
        selectCardLayout3.setOnClickListener(new PhotoShapesToolbarOpenListener(this));
        backButton.setOnClickListener(new ShapesModeClickListener(this));
        blurSeekBar.setOnSeekBarChangeListener(new ShapeSeekBarListener(this,
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise),
                AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise)));
        // mainImage gets both a touch listener that feeds a GestureDetector and a click listener.
        // onTouchEvent results decide which of them sees a tap.
        mainImage.setOnTouchListener(new GestureTouchListener2(this, new GestureDetector(this, new ShapeGestureListener(this))));
        mainImage.setOnClickListener(new ShapeEditClearClickListener(this));
        blurImage.setOnClickListener(new ShapeEditClearClickListener(this));
    }

    /**
     * Rounds to the nearest pixel. For example, 30 dp at density 2.625 is 78.75, which gives 79.
     */
    int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the front copy again, after it was replaced. With reload set the blurred background is
     * redrawn from the back copy too.
     */
    void loadMainImage(boolean reload) {
        showProgress();
        mainImage.setOnImageEventListener(new PhotoShapesImageLoadListener(this, reload));
        // The image is read anew from frontImagePath, so a file replaced under the same name shows
        // its new contents.
        mainImage.setImage(ImageSource.uri(frontImagePath));
    }

    // The gears turn while the photo is copied or loaded.
    private void showProgress() {
        // New rotation animations are loaded on each call. Callers end them with clearAnimation on
        // both gears.
        processLayout.setVisibility(View.VISIBLE);
        bigGearImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise));
        smallGearImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise));
    }

    // Card 1: backgrounds (gallery photo, colour, two image sets).
    void loadStickerCategory() {
        loadCategories(EditorConstants.mirrorOptionImages);
        // Each category method replaces both grid click listeners, so clicks always go to the
        // handlers of the tool opened last.
        categoryGrid.setOnItemClickListener(new ShapesGridItemClickListener(this));
        itemGrid.setOnItemClickListener(new ShapesItemClickListener(this));
    }

    // Card 2: frames (none, two sets).
    void loadBackgroundCategory() {
        loadCategories(EditorConstants.blurOptionImages);
        categoryGrid.setOnItemClickListener(new ShapesTabClickListener(this));
        itemGrid.setOnItemClickListener(new ShapeIconClickListener(this));
    }

    // Card 3: stickers (three sets).
    void loadBlurCategory() {
        loadCategories(EditorConstants.overlayOptionImages);
        categoryGrid.setOnItemClickListener(new ShapeTabItemClickListener(this));
        itemGrid.setOnItemClickListener(new ShapeItemClickListener(this));
    }

    private void loadCategories(int[] images) {
        categoryItems.clear();
        // Each option is named by its index as text ("0", "1", ...), in the same order as the
        // image array.
        for (int i = 0; i < images.length; i++) {
            TemplateItem item = new TemplateItem();
            item.setImageRes(images[i]);
            item.setName("" + i);
            categoryItems.add(item);
        }
        // A new adapter is set on every call, over the shared categoryItems list.
        categoryGrid.setAdapter(new TemplateAdapter(getApplicationContext(), categoryItems));
    }

    void addResourceSticker(int resId) {
        StickerView stickerView = new StickerView(this);
        stickerView.setImageResource(resId);
        addSticker(stickerView, new PhotoShapesStickerCallback(this, stickerView));
    }

    private void addSticker(StickerView stickerView, StickerView.OperationListener listener) {
        // The listener is set before the view is added, so it is in place as soon as the sticker
        // appears.
        stickerView.setOperationListener(listener);
        stickerLayer.addView(stickerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stickerViews.add(stickerView);
        // The previous sticker leaves edit mode and the new one enters it, so after this call the
        // newest sticker is the one being edited.
        if (activeOverlay != null) {
            activeOverlay.setInEdit(false);
        }
        activeOverlay = stickerView;
        activeOverlay.setInEdit(true);
    }

    // Opens the text tool; its sticker comes back as request 1.
    void openTextTool() {
        InterstitialAdManager.showInterstitial(this, new ShapesTextCallback(this), 1);
    }

    // The item order is the index ShapesDialogClickListener receives.
    void showEditOptions(int mode) {
        CharSequence[] items = {"Edit", "Change", "Set as blur background", "Rotate"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Option");
        // mode is passed through unchanged with the chosen index: 0 Edit, 1 Change, 2 Set as blur
        // background, 3 Rotate.
        builder.setItems(items, new ShapesDialogClickListener(this, mode));
        builder.create().show();
    }

    // Asks whether to watch a video for a save without the watermark, unless that was done already.
    void saveImage() {
        // After a watched video, the file is written at once and the success dialog follows with
        // no prompt.
        if (rewardEarned) {
            pendingRewardId = saveImageToFile();
            showSaveDialog();
            return;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText("Remove watermark?");
        dialog.setContentText("Watch a video to save the image without watermark");
        dialog.setConfirmText("Watch");
        // Watch goes to ShapesAdListener, and the cancel-side Save button goes to
        // WatermarkPromptListener.
        dialog.setConfirmClickListener(new ShapesAdListener(this));
        dialog.setCancelText("Save");
        dialog.setCancelClickListener(new WatermarkPromptListener(this));
        dialog.show();
    }

    void showRewardAd() {
        // If the video has not loaded yet, nothing happens and no dialog appears.
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    /**
     * Writes the composition as shown (watermark included unless a reward hid it) to the output
     * folder and returns the file's path.
     */
    String saveImageToFile() {
        // The active sticker leaves edit mode before the layout is drawn, so the image shows it as
        // it looks outside edit mode.
        if (activeOverlay != null) {
            activeOverlay.setInEdit(false);
        }
        // The layout must already have a non-zero size, because createBitmap rejects a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(fullImageLayout.getWidth(), fullImageLayout.getHeight(), Bitmap.Config.ARGB_8888);
        fullImageLayout.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory() + "/Art and Square Photo Editor");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The millisecond timestamp gives each save its own name, in the form
        // Shapes_<millis>.jpeg.
        File file = new File(folder, "Shapes_" + System.currentTimeMillis() + ".jpeg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException e) {
            // A write failure is rethrown unchecked, so no path is returned and the caller's
            // dialog is never reached.
            throw new RuntimeException(e);
        }
        // Scanning the file lets gallery apps list the new image.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        return file.getAbsolutePath();
    }

    void showSaveDialog() {
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        dialog.setTitleText("Saved");
        dialog.setContentText("Image saved to Art and Square Photo Editor");
        dialog.setConfirmText("Share");
        dialog.setConfirmClickListener(new ShapesShareSingleListener(this));
        dialog.setCancelText("Exit");
        dialog.setCancelClickListener(new ShapesExitListener(this));
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.insta_square, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home goes through onBackPressed, so the toolbar arrow gets the same exit confirmation.
        // The save item only opens a confirmation whose Save button goes to
        // PhotoShapesDialogListener.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (menuItem.getItemId() == R.id.action_save) {
            SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
            dialog.setTitleText("Save image?");
            dialog.setConfirmText("Save");
            dialog.setConfirmClickListener(new PhotoShapesDialogListener(this));
            dialog.setCancelText("Cancel");
            dialog.show();
            return true;
        }
        // Home reaches this line after onBackPressed returns, and any other item reaches it
        // directly.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onDestroy() {
        // Ends the rewarded video's reload-on-failure loop with the screen.
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Super is not called here, so Back never closes the screen by itself. It only shows this
        // dialog, whose Exit button goes to PhotoShapesExitConfirm.
        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText("Exit?");
        dialog.setContentText("Your changes will be lost");
        dialog.setConfirmText("Exit");
        dialog.setConfirmClickListener(new PhotoShapesExitConfirm(this));
        dialog.setCancelText("Stay");
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Any failure in either branch, such as a missing extra, is only logged.
        try {
            if (requestCode == 1) {
                // The text tool returns its sticker as PNG bytes.
                byte[] bytes = data.getByteArrayExtra("Bitmap");
                // A missing extra makes bytes.length throw into the catch below. Bytes that do not
                // decode give null, and then nothing is added.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    StickerView stickerView = new StickerView(this);
                    stickerView.setBitmap(bitmap);
                    addSticker(stickerView, new PhotoShapesStickerListener(this, stickerView));
                }
            } else if (requestCode == 11) {
                // The edited photo replaces the shown copy; the blurred background stays.
                File edited = new File(Uri.parse(data.getStringExtra("ImageUri")).getPath());
                FileUtils.copyFile(edited, new File(frontImagePath));
                // The view's current image is released before the front copy is loaded again.
                mainImage.recycle();
                loadMainImage(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A picked colour replaces the blurred background.
    @Override
    public void a(int id, int color) {
        // The drawable is cleared so the background colour shows in its place.
        blurImage.setImageDrawable(null);
        blurImage.setBackgroundColor(color);
        colorSelected = true;
        imageChanged = false;
        blurApplied = false;
    }

    @Override
    public void d(int id) {
    }
}
