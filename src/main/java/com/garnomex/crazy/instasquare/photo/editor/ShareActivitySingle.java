/*
 * Shows one saved image ready for sharing, with a native ad above the share buttons. onCreate
 * reads the image path, watermark flag and ad slot type from the intent. It fills the ad area with
 * an ad cached in NativeAdManager for that slot, or starts a network load when none is cached and
 * the device is online. The share buttons and the two toolbar icons get listener objects that hold
 * this activity. onActivityResult takes an edited image returned under "ImageUri", shows it and
 * overwrites the file at imagePath, and onDestroy deletes the temporary watermark file.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.garnomex.crazy.instasquare.photo.editor.dialog.NativeAdManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareActivitySingle extends AppCompatActivity {


    /**
     * Read from the "watermark" intent extra; 0 when the extra is absent.
     */
    private int watermarkFlag;
    /**
     * Ad slot from the "nativeAd" extra: 0 square share, 1 art share, 2 editor. Any other value
     * loads no ad, and the ad area is hidden only when offline.
     */
    int nativeAdType;
    /**
     * Cached ad taken from NativeAdManager in onCreate; it stays null when the cache has none for
     * the slot, which triggers a network load instead.
     */
    UnifiedNativeAd nativeAd;
    /**
     * Path of the shown image from the "ImagePath" extra; it is parsed as a URI for display and
     * opened as a plain file path as the copy target in onActivityResult.
     */
    String imagePath;



// onActivityResult copies the edited image back over the shared file

   private ImageView shareImageView;

    /**
     * Only request code 0 with RESULT_OK goes on. The returned "ImageUri" is displayed, and its
     * path part is read as a local file and copied over imagePath, so the shared file matches the
     * edit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        if (resultCode == RESULT_CANCELED || requestCode != 0 || resultCode != RESULT_OK) {
            return;
        }
        Uri parse = Uri.parse(intent.getStringExtra("ImageUri"));
        // Clearing the drawable first forces setImageURI to reload even when the returned URI
        // equals the one already shown.
        shareImageView.setImageDrawable(null);
        shareImageView.setImageURI(parse);
        String path = parse.getPath();
        try {
            inputStream = new BufferedInputStream(new FileInputStream(path));
            // The false flag truncates the target, so the old image at imagePath is replaced
            // rather than appended to.
            outputStream = new BufferedOutputStream(new FileOutputStream(imagePath, false));
            // Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte file
            // is copied as 1024, 1024 and 452 bytes.
            byte[] buf = new byte[1024];
            int length = inputStream.read(buf);
            while (length != -1) {
                outputStream.write(buf, 0, length);
                length = inputStream.read(buf);
            }
            // Closing the buffered output flushes its last bytes to the file; close errors here
            // are ignored.
            try{
                inputStream.close();
                outputStream.close();
            }catch (IOException e)
            {

            }
        } catch (IOException e) {
            // A read or write error ends the copy silently after closing whichever streams were
            // opened; the target keeps only the bytes written before the failure.
            try{
                if(inputStream!=null)
                    inputStream.close();
                if(outputStream!=null)
                    outputStream.close();
            }catch (IOException ex)
            {

            }
        } catch (Throwable th) {
        // Any other throwable also closes both streams before it is rethrown.
        try {
            if(inputStream!=null)
                inputStream.close();
            if(outputStream!=null)
                outputStream.close();
            }
            catch (IOException ie)
            {

            }
            throw th;
        }
    }



     /**
      * Container for the inflated native ad layout; its existing children are removed before an ad
      * view is added.
      */
     FrameLayout nativeParent;
    private CardView deleteWatermarkCardView;
    /**
     * Three separate Animation objects loaded from the same bounce resource, so each keeps its own
     * timing state.
     */
    Animation bounceAnimationZero;
    Animation bounceAnimationOne;
    private Animation bounceAnimationTwo;
    private ImageView backgroundBlurLayer;
    private ImageView facebookButton;
    private ImageView instagramButton;
    private ImageView whatsappButton;
    private ImageView moreButton;
    /**
     * Temporary watermark image in a hidden folder on external storage; onDestroy deletes it if it
     * exists.
     */
    private String watermarkTempPath = Environment.getExternalStorageDirectory() + File.separator + ".watermarktemp" + File.separator + "watermark.jpeg";
@Override
    protected void onCreate(@Nullable Bundle savedInstance) {

        // requestWindowFeature has to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the screen runs fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_share_single);

        // All setup shares one try block, so an exception at any step skips the remaining view
        // binding and is only logged.
        try{imagePath = getIntent().getStringExtra("ImagePath");
            watermarkFlag = getIntent().getIntExtra("watermark",0);
            nativeAdType = getIntent().getIntExtra("nativeAd",0);
            UnifiedNativeAd unifiedNativeAd= null;
            // Picks the cached ad for the slot type; a null result falls through to the network
            // load below.
            if(nativeAdType == 0)
            {
                unifiedNativeAd = NativeAdManager.getInstance().getSquareShareAd();
                nativeAd = unifiedNativeAd;}
            else if(nativeAdType == 1)
            {
                unifiedNativeAd = NativeAdManager.getInstance().getArtShareAd();
                nativeAd = unifiedNativeAd;
            }
            else if(nativeAdType == 2)
            {
                unifiedNativeAd= NativeAdManager.getInstance().getEditorAd();
                nativeAd = unifiedNativeAd;
            }


            LinearLayout nativeRootLayout = (LinearLayout)findViewById(R.id.nativeRootLayout);
            nativeParent = (FrameLayout)findViewById(R.id.nativeParent);
            deleteWatermarkCardView = (CardView)findViewById(R.id.deleteWatermarkCardView);


            // A cached ad is inflated into ad_unified_layout without attaching, bound to the ad,
            // then made the only child of nativeParent.
            if(nativeAd != null) {


                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

                View adView = inflater
                        .inflate(R.layout.ad_unified_layout, nativeParent, false);
                populateNativeAd(nativeAd, adView);
                nativeParent.removeAllViews();
                nativeParent.addView(adView);
            }
            else {
                // Without a cached ad, a fresh load starts only when a network is connected, using
                // the ad unit string for the same slot; offline, the whole ad area is hidden.
                if(isNetworkConnected())
                {
                    if(nativeAdType == 0)
                    {

                        loadNativeAd(getResources().getString(R.string.square_share_native_ad));}
                    else if(nativeAdType == 1)
                    {
                        loadNativeAd(getResources().getString(R.string.art_share_native_ad));
                    }
                    else if(nativeAdType == 2)
                    {
                        loadNativeAd(getResources().getString(R.string.editor_native_ad));
                    }
                }
                else
                {
                    nativeRootLayout.setVisibility(View.GONE);
                }
            }

            bounceAnimationZero = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation_bounce);
            bounceAnimationOne = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation_bounce);
            bounceAnimationTwo = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation_bounce);


            backgroundBlurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
            facebookButton = (ImageView)findViewById(R.id.facebook);
            instagramButton = (ImageView)findViewById(R.id.instagram);
            whatsappButton = (ImageView)findViewById(R.id.whatsapp);
            moreButton = (ImageView)findViewById(R.id.more);
            backgroundBlurLayer = (ImageView)findViewById(R.id.BackgroundBlurLayer);
            // EditorConstants.blurBackground supplies the drawable resource id for the blurred
            // backdrop.
            backgroundBlurLayer.setImageResource(EditorConstants.blurBackground);

            shareImageView = (ImageView)findViewById(R.id.img_share_single);
            shareImageView.setImageURI(Uri.parse(imagePath));

            facebookButton.setOnClickListener(new ShareDefaultClickListener(this));
            instagramButton.setOnClickListener(new ShareBroadcastClickListener(this));
            whatsappButton.setOnClickListener(new ShareChooserClickListener(this));
            moreButton.setOnClickListener(new ShareMoreClickListener(this));

            AppCompatImageView homeImageView = (AppCompatImageView) findViewById(R.id.homeImageView);
            AppCompatImageView filterImageView = (AppCompatImageView) findViewById(R.id.filterImageView);
            homeImageView.setOnClickListener(new SingleShareAnimClickListener(this, homeImageView));
            filterImageView.setOnClickListener(new SingleShareClickListener(this, filterImageView));

        }
        catch (Exception e) {
            e.printStackTrace();
        }}



    /**
     * Binds a UnifiedNativeAd's assets to an inflated ad_unified_layout: every asset view is first
     * registered on the UnifiedNativeAdView, then filled from the ad, and setNativeAd is called
     * last. Headline, body and call-to-action are set unconditionally; the other assets are
     * checked for null first. Any exception, such as a missing view id or a null asset, is logged
     * and leaves the ad partly bound.
     */
    void populateNativeAd(UnifiedNativeAd unifiedNativeAd, View nativeAdLayout) {
        try{
            UnifiedNativeAdView adView = (UnifiedNativeAdView) nativeAdLayout.findViewById(R.id.ad_view);
            RelativeLayout mediaLayout = (RelativeLayout)nativeAdLayout.findViewById(R.id.mediaLayout);

            MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
            adView.setMediaView(mediaView);

            //Set other ad assets
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            //Set the asset views with their assets
            ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

            //some assets may or may not be present in ad ; so make sure they exist before using them
            if(unifiedNativeAd.getIcon() ==null) {
                // INVISIBLE rather than GONE keeps the icon's space in the layout when the ad has
                // no icon.
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if(unifiedNativeAd.getPrice() ==null) {
                adView.getPriceView().setVisibility(View.GONE);
            } else {
                adView.getPriceView().setVisibility(View.GONE);
                ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
            }

            if(unifiedNativeAd.getStore() == null)
            {adView.getStoreView().setVisibility(View.GONE);}
            else {
                adView.getStoreView().setVisibility(View.GONE);
                ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
            }

            // The star rating arrives as a Double and is narrowed to float for
            // RatingBar.setRating.
            if(unifiedNativeAd.getStarRating() == null)
            {adView.getStarRatingView().setVisibility(View.GONE);}
            else {
                ((RatingBar) adView.getStarRatingView()).setRating(unifiedNativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if(unifiedNativeAd.getAdvertiser() == null)
            {adView.getAdvertiserView().setVisibility(View.GONE);}
            else {
                ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.GONE);
            }


            // Fires whenever a child is added to or removed from the MediaView; the listener also
            // receives the enclosing mediaLayout.
            mediaView.setOnHierarchyChangeListener(new AdViewHierarchyListener(this, mediaLayout, mediaView));

            // Attaches the ad only after every asset view is registered and filled.
            adView.setNativeAd(unifiedNativeAd);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Starts an asynchronous native ad request for the given ad unit id. The result arrives later
     * through NativeAdLoadedListener3 on success or AdFailureListener on failure, both built
     * around this activity. Video ads are requested to start muted.
     */
    private void loadNativeAd(String adId){

        AdLoader.Builder builder = new AdLoader.Builder(this,adId);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener3(this));

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdFailureListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }


    /**
     * Sends the stream URI through an ACTION_SEND chooser limited to one target package. The text
     * extra always comes from the app name, e.g. "Made with #" plus the app name plus " android
     * app", regardless of the message argument.
     */
    void shareToFacebook(String type, Uri uri, String message){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,"Made with #"+this.getResources().getString(R.string.app_name)+" android app");

        shareIntent.setPackage("com.facebook.katana");

        startActivity(Intent.createChooser(shareIntent,"Share to"));
    }

    /**
     * Builds the same intent and caption as shareToFacebook, only with a different target package.
     */
    final void shareToInstagram(String type, Uri uri, String message){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,"Made with #"+this.getResources().getString(R.string.app_name)+" android app");

        shareIntent.setPackage("com.instagram.android");
        startActivity(Intent.createChooser(shareIntent,"Share to"));
    }

    /**
     * Unlike the other two share methods, this one sends the caller's message as the text extra.
     */
    final void shareToWhatsapp(String type, Uri uri, String message){

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(type);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,message);

        shareIntent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(shareIntent,"Share to"));
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Returning true makes the inflated share menu visible.
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    /**
     * True only when an active network exists and reports itself connected; with no active
     * network, the result is false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Deletes the temporary watermark file after the superclass teardown; a missing file is
     * skipped and any error is only logged.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            File tempWatermark = new File(watermarkTempPath);
            if(tempWatermark.exists())
                tempWatermark.delete();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
