/*
 * Share screen for saved images: a ViewPager shows the files named in the launching intent, with a
 * page indicator, share buttons for several apps, back and delete buttons and a native ad slot.
 * onCreate fills the ad slot from an ad held by NativeAdManager if there is one, otherwise loads
 * one when online, otherwise hides the ad row; populateAdView binds either ad. onActivityResult
 * takes a result with request code 0 and overwrites the file of the current page with the returned
 * image. onResume refreshes the adapter, sets it on the pager again and reselects currentIndex.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.garnomex.circularindicator.CircleIndicator;
import com.garnomex.circularindicator.config.IndicatorConfigBuilder;
import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.dialog.NativeAdManager;
import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareActivity extends AppCompatActivity {
    private ImagePagerAdapter pagerAdapter;
    /**
     * Loaded in onCreate as separate instances of the same bounce resource, so the two do not
     * share timing state.
     */
    Animation bounceAnimation;
    Animation bounceAnimationAlt;
    private ImageView facebookView;
    /**
     * Pager order follows this list. With an ImagePath extra it is a growable copy with that path
     * appended; otherwise it wraps the intent array directly and is fixed-size, so add or remove
     * on it throws UnsupportedOperationException.
     */
    List<String> filePaths;
    /**
     * Ad container shared with NativeAdLoadedListener, which replaces its children when a loaded
     * ad arrives.
     */
    FrameLayout nativeParent;
    /**
     * Starting page: it stays 0 when an ImagePath extra is given and otherwise comes from the
     * current extra, defaulting to 0. onResume selects it again.
     */
    int currentIndex;
    private ImageView instagramView;
    ViewPager pager;
    private ImageView whatsappView;
    private ImageView moreView;
    private ImageView backgroundBlurLayer;
    /**
     * Set from NativeAdManager in onCreate; when it is null, onCreate loads an ad or hides the ad
     * row instead.
     */
    private UnifiedNativeAd unifiedNativeAd;

    /**
     * Binds one native ad to an inflated ad_unified_layout. Each asset view is registered with the
     * UnifiedNativeAdView and filled from the ad, and setNativeAd is called last, after all assets
     * are set. Any exception, such as a missing view id or a failed cast, is printed and stops
     * binding at that point.
     */
    void populateAdView(UnifiedNativeAd nativeAd, View adView) {
        try {
            UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) adView.findViewById(R.id.ad_view);
            RelativeLayout mediaLayout = (RelativeLayout) adView.findViewById(R.id.mediaLayout);
            MediaView mediaView = (MediaView) unifiedNativeAdView.findViewById(R.id.ad_media);
            unifiedNativeAdView.setMediaView(mediaView);
            unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
            unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
            unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
            unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_icon));
            unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
            unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
            unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
            unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
            ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            // Optional assets may be null. A missing icon is INVISIBLE and keeps its space,
            // while a missing star rating is GONE and collapses.
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon == null) {
                unifiedNativeAdView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(icon.getDrawable());
                unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getPrice() == null) {
                unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
            } else {
                unifiedNativeAdView.getPriceView().setVisibility(View.GONE);
                ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
            if (nativeAd.getStore() == null) {
                unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
            } else {
                unifiedNativeAdView.getStoreView().setVisibility(View.GONE);
                ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
            }
            // The ad's Double rating is narrowed to float for the RatingBar.
            if (nativeAd.getStarRating() == null) {
                unifiedNativeAdView.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getAdvertiser() == null) {
                unifiedNativeAdView.getAdvertiserView().setVisibility(View.GONE);
            } else {
                ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                unifiedNativeAdView.getAdvertiserView().setVisibility(View.GONE);
            }
            // Installed before setNativeAd, so an ImageView the MediaView adds while showing the
            // ad's media is caught.
            mediaView.setOnHierarchyChangeListener(new AdMediaHierarchyListener(this, mediaLayout, mediaView));
            unifiedNativeAdView.setNativeAd(nativeAd);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends one image through ACTION_SEND, limited to the Facebook app package, inside a chooser.
     * The first argument is used as the MIME type, and the text extra is a fixed line built from
     * app_name.
     */
    void shareToFacebook(String path, Uri shareImageUri, String shareText) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(path);
        intent.putExtra("android.intent.extra.STREAM", shareImageUri);
        intent.putExtra("android.intent.extra.TEXT", "Made with #" + getResources().getString(R.string.app_name) + " android app");
        intent.setPackage("com.facebook.katana");
        startActivity(Intent.createChooser(intent, "Share to"));
    }


    /**
     * Same intent as shareToFacebook, but with the Instagram package; the text is again the fixed
     * app_name line.
     */
    final void shareToInstagram(String path, Uri shareImageUri, String shareText) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(path);
        intent.putExtra("android.intent.extra.STREAM", shareImageUri);
        intent.putExtra("android.intent.extra.TEXT", "Made with #" + getResources().getString(R.string.app_name) + " android app");
        intent.setPackage("com.instagram.android");
        startActivity(Intent.createChooser(intent, "Share to"));
    }

    /**
     * Unlike the other two, WhatsApp gets the caller's shareText as its text extra.
     */
    final void shareToWhatsApp(String path, Uri shareImageUri, String shareText) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(path);
        intent.putExtra("android.intent.extra.STREAM", shareImageUri);
        intent.putExtra("android.intent.extra.TEXT", shareText);
        intent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(intent, "Share to"));
    }

    /**
     * Requests a native ad for the creations_to_share_native_ad unit. NativeAdLoadedListener shows
     * it on success, ShareAdFailListener receives failures, and video ads start muted. Exceptions
     * from building or loading are printed and leave the ad slot as it was.
     */
    private void loadNativeAd() {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.creations_to_share_native_ad));
            builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            builder.withAdListener(new ShareAdFailListener(this)).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Accepts only resultCode -1 with requestCode 0; any other result leaves the files untouched.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != -1) {
            return;
        }
        if (requestCode != 0 || resultCode != -1) {
            return;
        }
        // Copy the edited image over the file currently shown in the pager
        String fileName = Uri.parse(data.getStringExtra("ImageUri")).getPath();
        BufferedOutputStream out = null;
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(fileName));
            // Opening with append false truncates the target first, so the page's file is
            // replaced, not extended.
            out = new BufferedOutputStream(new FileOutputStream(this.filePaths.get(this.pager.getCurrentItem()), false));
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte file takes reads of
            // 1024, 1024 and 452 bytes.
            byte[] buf = new byte[1024];
            int count = in.read(buf);
            while (count != -1) {
                out.write(buf, 0, count);
                count = in.read(buf);
            }
            // On success both streams are closed; an IOException while closing is dropped without
            // a message.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                    return;
                }
                return;
            } catch (IOException e) {
                return;
            }
        } catch (IOException e) {
            // An IOException during the copy is reported and closes both streams; bytes already
            // written stay in the target file.
            Toast.makeText(this, "Error happened", Toast.LENGTH_SHORT).show();
            try {
                if (in != null) {
                    in.close();
                }
                if (out == null) {
                    return;
                }
                out.close();
            } catch (IOException ignored) {
            }
        } catch (Throwable th) {
            // For any other throwable the streams are closed and the throwable is rethrown.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
            throw th;
        }
    }

    /**
     * The title feature and fullscreen flags are requested before setContentView. The ad slot,
     * share buttons, file list, pager and indicator are then set up; the pager gets its adapter
     * before setCurrentItem and before the indicator is attached.
     */
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_share);
        this.unifiedNativeAd = NativeAdManager.getInstance().getCreationsShareAd();
        LinearLayout nativeRootLayout = (LinearLayout) findViewById(R.id.nativeRootLayout);
        this.nativeParent = (FrameLayout) findViewById(R.id.nativeParent);
        // An ad already held by NativeAdManager is shown right away with the same inflate, bind
        // and replace steps that NativeAdLoadedListener uses; a new ad is loaded only when none is
        // held and the device is online.
        if (this.unifiedNativeAd != null) {
            View adLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.ad_unified_layout, this.nativeParent, false);
            populateAdView(this.unifiedNativeAd, adLayout);
            this.nativeParent.removeAllViews();
            this.nativeParent.addView(adLayout);
        } else if (NetworkChecker.isNetworkAvailable(this)) {
            loadNativeAd();
        } else {
            // Offline with no held ad, the whole ad row is hidden instead of being left empty.
            nativeRootLayout.setVisibility(View.GONE);
        }
        this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.bounceAnimationAlt = AnimationUtils.loadAnimation(this, R.anim.animation_bounce);
        this.bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_bounce);
        this.facebookView = (ImageView) findViewById(R.id.facebook);
        this.instagramView = (ImageView) findViewById(R.id.instagram);
        this.whatsappView = (ImageView) findViewById(R.id.whatsapp);
        this.moreView = (ImageView) findViewById(R.id.more);
        this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.backgroundBlurLayer.setImageResource(EditorConstants.blurBackground);
        // With an ImagePath extra, the new image goes last, after the FilePathStrings entries.
        if (getIntent().hasExtra("ImagePath")) {
            String imagePath = getIntent().getStringExtra("ImagePath");
            this.filePaths = new ArrayList<>(Arrays.asList(getIntent().getStringArrayExtra("FilePathStrings")));
            this.filePaths.add(imagePath);
        } else {
            this.filePaths = Arrays.asList(getIntent().getStringArrayExtra("FilePathStrings"));
            this.currentIndex = getIntent().getIntExtra("current", 0);
        }
        this.facebookView.setOnClickListener(new ShareImageClickListener(this));
        this.instagramView.setOnClickListener(new ShareClickListener(this));
        this.whatsappView.setOnClickListener(new ShareSocialClick(this));
        this.moreView.setOnClickListener(new ShareIntentClick(this));
        this.pagerAdapter = new ImagePagerAdapter(this, this.filePaths);
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.pager.setAdapter(this.pagerAdapter);
        // Passing true animates the move to the start page.
        this.pager.setCurrentItem(this.currentIndex, true);
        this.pager.setOnPageChangeListener(new SharePageChangeListener(this));
        // Each size is converted with applyDimension using unit 1 and the display metrics, then
        // rounded to the nearest int by adding 0.5 before the cast, e.g. 27.6 becomes 28.
        int UNSELECTED_SIZE_DP = (int) (TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics()) + 0.5f);
        int SELECTED_SIZE_DP = (int) (TypedValue.applyDimension(1, 3.0f, getResources().getDisplayMetrics()) + 0.5f);
        int STROKE_SIZE_DP = (int) (TypedValue.applyDimension(1, 1.0f, getResources().getDisplayMetrics()) + 0.5f);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);
        IndicatorConfigBuilder config = new IndicatorConfigBuilder();
        config.unselectedSize(UNSELECTED_SIZE_DP);
        config.selectedSize(SELECTED_SIZE_DP);
        config.strokeSize(STROKE_SIZE_DP);
        config.animator((int) R.animator.indicator_animator);
        config.animatorReverse((int) R.animator.indicator_animator_reverse);
        config.selectedDrawable(R.drawable.white_radius_square);
        config.unselectedDrawable((int) R.drawable.half_white_radius_square);
        indicator.applyConfig(config.build());
        indicator.setViewPager(this.pager);
        AppCompatImageView backImageView = (AppCompatImageView) findViewById(R.id.homeImageView);
        AppCompatImageView deleteImageView = (AppCompatImageView) findViewById(R.id.deleteImageView);
        backImageView.setOnClickListener(new ShareBackClickListener(this, backImageView));
        deleteImageView.setOnClickListener(new ShareImageClickListener2(this, deleteImageView));
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_single, menu);
        return true;
    }

    /**
     * Finishes on the matching id, runs the edit through InterstitialAdManager with
     * ShareFilterCallback as the follow-up, or asks for delete confirmation; every item is then
     * passed to the superclass as well.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 16908332) {
            finish();
        } else if (id == R.id.action_edit) {
            InterstitialAdManager.showInterstitial(this, new ShareFilterCallback(this), 1);
        } else if (id == R.id.action_delete) {
            final SweetAlertDialog sDialog = new SweetAlertDialog(this, 3);
            sDialog.setTitleText("Are you sure to delete?");
            sDialog.setContentText("Won't be able to recover this file!");
            sDialog.setConfirmText("Yes");
            sDialog.setCancelText("No");
            sDialog.show();
            // Confirm goes to DeleteConfirmListener and cancel to ShareDialogDismissListener. Both
            // are set after show() but before any tap can reach them, since they run on the same
            // thread.
            sDialog.setConfirmClickListener(new DeleteConfirmListener(this));
            sDialog.setCancelClickListener(new ShareDialogDismissListener(this));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after onCreate as well, so pagerAdapter is already set. refresh is followed by setting
     * the adapter again, which makes the pager rebuild its pages, and then currentIndex is
     * reselected.
     */
    protected void onResume()  {
        super.onResume();
        this.pagerAdapter.refresh();
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setCurrentItem(this.currentIndex, true);
    }

}
