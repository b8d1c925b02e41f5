/*
 * Home screen of the app. onCreate goes fullscreen and sets up the toolbar and a native ad: a
 * cached one from NativeAdManager if there is one, else a fresh load when the network is up, else
 * the ad area is hidden. It then asks for storage permission, wires the drawer and three promo
 * layouts, creates two folders on external storage, builds the gallery picker's theme and options,
 * and fills the home grid. Menu and drawer items launch store, email, share, Facebook and settings
 * intents. Back either closes the drawer or moves on to RateActivity. Fields without a modifier
 * are package-private, so helper classes in this package that are given this activity can read
 * them.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.dialog.NativeAdManager;
import com.garnomex.crazy.instasquare.photo.editor.loader.GalleryFactory;
import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Set to 1000, 2000 and 3000 in onCreate; they stay null until then.
     */
    Integer shortDelay;
    Integer mediumDelay;
    Integer longDelay;

    private GridView homeGridView;
    private HomeGridAdapter homeAdapter;
    private Toolbar toolbar;
    private ImageView backgroundBlurLayer;

    /**
     * Holds display labels for missing permissions for which the system reports that no rationale
     * should be shown; a non-empty list makes checkStoragePermissions show its own dialog instead
     * of requesting directly.
     */
    private List<String> rationalePermissions = new ArrayList<>();
    /**
     * Collects permissions found not granted; checkStoragePermissions appends to it and passes it
     * to requestPermissions.
     */
    List<String> requiredPermissions = new ArrayList<>();

    /**
     * Request code 1 is used for the storage request, and onRequestPermissionsResult drops results
     * that carry it.
     */
    private final int permissionRequestCode = 1;
    private AlertDialog.Builder alertBuilder;

    /**
     * Parallel to menuIcons: the title at index i goes with the icon at the same index, and both
     * arrays have eight entries, which HomeGridAdapter receives together.
     */
    private String[] menuTitles = {"Insta Square", "Art Maker", "Photo Edit", "Creations", "Rate us", "Share app", "Mirror", "Shapes"};

    private Integer[] menuIcons = {R.drawable.ic_insta, R.drawable.ic_art, R.drawable.ic_edit, R.drawable.ic_gallary, R.drawable.ic_rateus, R.drawable.ic_shareapp, R.drawable.ic_mirror, R.drawable.ic_shapes};

    DrawerLayout drawerLayout;
    Animation bounceAnimation;

    /**
     * Only the cached start ad from NativeAdManager is kept here; ads delivered by loadNativeAd
     * are shown but not stored in this field.
     */
    private UnifiedNativeAd nativeAd;
    FrameLayout nativeAdParent;

    /**
     * Registers each child view of the inflated layout as an asset slot on the UnifiedNativeAdView
     * and fills in the ad's text and images. Optional assets are hidden when absent. setNativeAd
     * runs last, after every asset view is registered and filled, as the ads SDK expects. Any
     * exception on the way is only logged, which can leave the view partly filled.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, View view) {
        try {
            UnifiedNativeAdView adView = view.findViewById(R.id.ad_view);
            final RelativeLayout mediaLayout = view.findViewById(R.id.mediaLayout);
            final MediaView mediaView = adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            NativeAd.Image icon = nativeAd.getIcon();
            // A missing icon uses INVISIBLE rather than GONE, so the icon keeps its space in the
            // layout.
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.GONE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.GONE);
            } else {
                adView.getStoreView().setVisibility(View.GONE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            // getStarRating returns a Double that may be null; when it is present, floatValue
            // converts it for RatingBar.setRating.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.GONE);
            }
            // When the media view loses a child, its size is reset to full width and content
            // height. The cast needs ad_media's parent to be a RelativeLayout; this listener runs
            // outside the surrounding try, so a different parent would throw there.
            mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                            mediaView.getLayoutParams();
                    params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    mediaView.setLayoutParams(params);
                }
            });
            adView.setNativeAd(nativeAd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Adds a missing permission to the list; returns false when no rationale should be shown for it
    private boolean collectMissingPermission(List<String> requiredPermissions, String permission) {
        // Returns true when the permission is already granted, when a rationale should be shown,
        // or when a check throws. Example: not granted and no rationale gives add to list, then
        // false; not granted with rationale gives add to list, then true.
        try {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                requiredPermissions.add(permission);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is added, so it comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        try {
            bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bounce);
            toolbar = (Toolbar) findViewById(R.id.tool_bar);
            this.setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
            toolbar.setTitleTextColor(Color.WHITE);

            nativeAdParent = findViewById(R.id.nativeParent);
            // The cached ad is tried first; a fresh load is only attempted when NetworkChecker
            // reports a connection, and otherwise the ad container is hidden.
            this.nativeAd = NativeAdManager.getInstance().getStartAd();
            if (nativeAd != null) {
                View adView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.ad_unified_layout,
                        nativeAdParent, false);
                populateNativeAdView(nativeAd, adView);
                // Clearing the container first leaves exactly one ad view inside it.
                nativeAdParent.removeAllViews();
                nativeAdParent.addView(adView);
            } else {
                if (NetworkChecker.isNetworkAvailable(this)) {
                    loadNativeAd();
                } else {
                    nativeAdParent.setVisibility(View.GONE);
                }
            }

            // The second try block below turns the home button back on with a tinted menu icon; if
            // building that icon throws, it stays off.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A separate try keeps a failure in the ad or toolbar setup from skipping the drawer, grid
        // and picker setup below.
        try {
            // The permission request answers asynchronously, so the folder creation further down
            // runs before the user has responded.
            checkStoragePermissions();
            RelativeLayout pipLayout = (RelativeLayout) findViewById(R.id.pipLayout);
            final RelativeLayout editorLayout = (RelativeLayout) findViewById(R.id.editorLayout);
            final RelativeLayout crazyLayout = (RelativeLayout) findViewById(R.id.crazyLayout);
            final NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
            drawerLayout = (DrawerLayout) findViewById(R.id.drawer);
            ActionBar ab = getSupportActionBar();
            if (ab != null) {
                try {
                    VectorDrawableCompat drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_menu, getTheme());
                    drawable.setTint(ResourcesCompat.getColor(getResources(), R.color.white, getTheme()));
                    ab.setHomeAsUpIndicator(drawable);
                    ab.setDisplayHomeAsUpEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A null tint list makes the drawer show each icon in its own colors.
            navigationView.setItemIconTintList(null);
            navigationView.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {
                            // Every selection closes the drawer, whichever branch runs next.
                            drawerLayout.closeDrawers();
                            int id = menuItem.getItemId();
                            switch (id) {
                                case R.id.austin:
                                    // Goes through the same back handling as the system back key.
                                    // The drawer is shut at once, so that handling takes its closed-drawer path.
                                    drawerLayout.closeDrawer(GravityCompat.START, false);
                                    onBackPressed();
                                    break;
                                case R.id.account:
                                    openDeveloperStore();
                                    break;
                                case R.id.feedback:
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        intent.setType("text/email");
                                        // EXTRA_EMAIL takes an array of addresses; here it holds
                                        // the single developer address from resources.
                                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.Email_Developer)});
                                        // The subject carries the app name and
                                        // BuildConfig.VERSION_NAME so that feedback mails can be
                                        // told apart by version.
                                        intent.putExtra(Intent.EXTRA_SUBJECT,
                                                "(Feedback) Response for app " + getResources().getString(R.string.app_name)
                                                        + " Version:" + BuildConfig.VERSION_NAME);
                                        startActivity(Intent.createChooser(intent, "Send Email via..."));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case R.id.moreapp:
                                    openAppStore();
                                    break;
                                case R.id.share:
                                    try {
                                        ApplicationInfo app = getApplicationContext().getApplicationInfo();
                                        // sourceDir is the path of the installed package file,
                                        // which is attached as EXTRA_STREAM through a file Uri.
                                        String filePath = app.sourceDir;
                                        Intent intent = new Intent(Intent.ACTION_SEND);
                                        intent.setType("text/*");
                                        Uri uri = Uri.fromFile(new File(filePath));
                                        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.SendApp));
                                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                                        // The message body joins greeting, text, app name and
                                        // store link, with the extr_line resource between each
                                        // part.
                                        String message = getResources().getString(R.string.Hi) + "," +
                                                getResources().getString(R.string.extr_line) +
                                                getResources().getString(R.string.settnig_msg) +
                                                getResources().getString(R.string.extr_line) +
                                                getResources().getString(R.string.app_name) +
                                                getResources().getString(R.string.extr_line) +
                                                getResources().getString(R.string.app_play_store_link);
                                        intent.putExtra(Intent.EXTRA_TEXT, message);
                                        startActivity(Intent.createChooser(intent, getResources().getString(R.string.SendApp)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case R.id.rateus:
                                    // The market scheme opens the store app; if no activity
                                    // handles it, the catch falls back to play_store_url followed
                                    // by the package name.
                                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                                    Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                                    try {
                                        startActivity(goMarket);
                                    } catch (ActivityNotFoundException e) {
                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                Uri.parse(getString(R.string.play_store_url) + getPackageName())));
                                    }
                                    break;
                                // The more and moreapp items lead to the same store page.
                                case R.id.more:
                                    openAppStore();
                                    break;
                                default:
                                    break;
                            }
                            // Returning true marks the tapped item as selected for every branch,
                            // including the default.
                            return true;
                        }
                    }
            );

            // Each promo layout gets its own listener, which holds this activity.
            crazyLayout.setOnClickListener(new CollageAppStoreClickListener(this));
            pipLayout.setOnClickListener(new FaceChangerStoreClickListener(this));
            editorLayout.setOnClickListener(new EntertainmentStoreClickListener(this));

            try {
                // mkdirs also creates any missing parent folders; the second folder below uses
                // mkdir, which creates only the last path part, because its parent is the storage
                // root itself.
                String DIRECTORY_TEXT_RECYCLER = Environment.getExternalStorageDirectory() + "/Art and Square Photo Editor";
                File savemain = new File(DIRECTORY_TEXT_RECYCLER);
                if (!savemain.exists()) {
                    savemain.mkdirs();
                }

                String baseDirMain1 = Environment.getExternalStorageDirectory()
                        + File.separator + ".Instasquaretemp";
                File instasquare = new File(baseDirMain1);
                if (!instasquare.exists()) {
                    instasquare.mkdir();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
            // The same blurBackground drawable is passed to the picker theme below, so the picker
            // matches the home backdrop.
            backgroundBlurLayer.setImageResource(EditorConstants.blurBackground);

            homeGridView = (GridView) findViewById(R.id.homeGridView);

            shortDelay = 1000;
            mediumDelay = 2000;
            longDelay = 3000;

            // Theme of the gallery picker
            cn.finalteam.galleryfinal.ThemeConfig.Builder themeBuilder = new cn.finalteam.galleryfinal.ThemeConfig.Builder();
            // The builder's setters are applied in this order, and themeConfig is built only after
            // all of them.
            themeBuilder.a(getApplicationContext().getResources().getDrawable(EditorConstants.blurBackground));
            themeBuilder.b(getApplicationContext().getResources().getDrawable(EditorConstants.blurBackground));
            themeBuilder.g(R.color.transpent);
            themeBuilder.b(R.color.transpent);
            themeBuilder.f(R.color.transpent);
            themeBuilder.g(R.color.white);
            themeBuilder.e(R.color.transpent);
            themeBuilder.a(Color.BLACK);
            themeConfig = themeBuilder.a();
            // GalleryFactory supplies the ImageLoader that goes with themeConfig and galleryConfig
            // for the picker.
            imageLoader = new GalleryFactory();
            // Options of the gallery picker
            cn.finalteam.galleryfinal.FunctionConfig.Builder functionBuilder = new cn.finalteam.galleryfinal.FunctionConfig.Builder();
            functionBuilder.b(true);
            functionBuilder.d(true);
            functionBuilder.f(true);
            functionBuilder.e(true);
            functionBuilder.h(false);
            functionBuilder.g(false);
            galleryConfig = functionBuilder.a();

            // Starts empty; it is created here rather than at declaration, so it stays null until
            // onCreate reaches this point.
            selectedPhotos = new ArrayList<>();

            homeAdapter = new HomeGridAdapter(getApplicationContext(), menuTitles, menuIcons);
            if (homeAdapter != null) {
                homeGridView.setAdapter(homeAdapter);
            }
            // Grid taps go to MainItemClickListener, which is given this activity.
            homeGridView.setOnItemClickListener(new MainItemClickListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting, menu);
        // Returning true makes the inflated setting menu show.
        return true;
    }

    @Override
    protected void onDestroy() {
        try {
            // super.onDestroy runs before the interstitial cooldown is cancelled; an exception
            // from either call is only logged.
            super.onDestroy();
            InterstitialAdManager.cancelCooldown();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Intent buildFacebookIntent(PackageManager pm, String url) {
        Uri uri = Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                uri = Uri.parse("fb://facewebmodal/f?href=" + url);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button opens the drawer from the start edge.
            case android.R.id.home:
                drawerLayout.openDrawer(GravityCompat.START);
                return true;
            case R.id.setting:
                // The settings screen opens once the ad flow completes.
                InterstitialAdManager.showInterstitial(this, new MainSettingsCallback(this), 0);

                // Returning false leaves the event unconsumed, so normal menu processing may
                // continue.
                return false;
            case R.id.facebook_like:
                try {
                    startActivity(buildFacebookIntent(getPackageManager(), this.facebookUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void loadNativeAd() {
        // The ad unit id comes from the start_native_ad string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.start_native_ad));
        // A delivered ad is inflated into a fresh layout and replaces anything already in
        // nativeAdParent.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                View adView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.ad_unified_layout,
                        nativeAdParent, false);
                populateNativeAdView(unifiedNativeAd, adView);
                nativeAdParent.removeAllViews();
                nativeAdParent.addView(adView);
            }
        });
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                nativeAdParent.setVisibility(View.GONE);
            }
        }).build();
        // Loading is asynchronous; the loaded or failed callback above runs later.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Only ActivityNotFoundException is caught here, while openDeveloperStore catches every
     * Exception.
     */
    final void openAppStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.app_play_store_link)));
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    final void openDeveloperStore() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getResources().getString(R.string.account_play_store_link)));
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                startActivity(new Intent(this, RateActivity.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three cases. Already granted: requiredPermissions stays empty and the method returns. Not
     * granted and no rationale expected: a dialog reads "You need to grant access to Write
     * Storage", with MainPermissionClickListener on OK. Not granted with a rationale expected:
     * requestPermissions is called directly. Neither list is cleared here, so a second call
     * appends the same entries again.
     */
    private void checkStoragePermissions() {
        try {
            if (!collectMissingPermission(requiredPermissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                rationalePermissions.add("Write Storage");
            }
            if(requiredPermissions.size()<=0){
                return;
            }
            if ((requiredPermissions.size() > 0) && (rationalePermissions.size() > 0)) {
                String message = "You need to grant access to " + rationalePermissions.get(0);
                // The loop starts at index 1, so a single label adds no suffix; each further label
                // appends " for save and edit images" once.
                for (int i = 1; i < rationalePermissions.size(); i++) {
                    message += " for save and edit images";
                }
                alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setMessage(message);
                alertBuilder.setPositiveButton("OK", new MainPermissionClickListener(this));
                alertBuilder.setNegativeButton("Cancel", new MainDialogNoOpListener(this));
                alertBuilder.show();
                return;
            }
            // The array is sized to the list, so toArray fills it without allocating another.
            ActivityCompat.requestPermissions(this, this.requiredPermissions.toArray(
                    new String[this.requiredPermissions.size()]), this.permissionRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for request code 1 are consumed silently; any other code is passed on to super.
        if (requestCode == permissionRequestCode) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //Gallery
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback pickerCallbackA = new MainPickCallbackA(this);
    /**
     * These callbacks are created during field initialization, before onCreate runs, and each
     * holds this activity.
     */
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback pickerCallbackB = new MainPickCallback(this);
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback pickerCallbackC = new GalleryResultListener(this);
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback pickerCallbackD = new MainGalleryResultListener(this);
    cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback pickerCallbackE = new MainGalleryCallback(this);

    cn.finalteam.galleryfinal.ImageLoader imageLoader;
    cn.finalteam.galleryfinal.ThemeConfig themeConfig;
    cn.finalteam.galleryfinal.CoreConfig coreConfig;
    cn.finalteam.galleryfinal.FunctionConfig galleryConfig;
    List<cn.finalteam.galleryfinal.model.PhotoInfo> selectedPhotos;
    /**
     * Used by the facebook_like menu item through buildFacebookIntent.
     */
    String facebookUrl = "https://social.example/photoeditor/";
}
