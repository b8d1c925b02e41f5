/*
 * Shows a full-screen license screen with a toolbar whose up arrow closes it, a blurred background
 * image and, only when a network is available, an anchored adaptive banner ad. onCreate builds the
 * views and, when online, creates the AdView, adds it to the BannerAd container and calls
 * loadBannerAd. That method sizes the banner through computeAdSize before loading it. onDestroy
 * releases the AdView. Setup and loading run inside try blocks that only print exceptions, so a
 * failure there leaves the screen open without a banner.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class LicenseActivity extends AppCompatActivity {
    /**
     * Stays null unless the network check passed in onCreate; onDestroy relies on that null to
     * skip destroy.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, which is why this comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
            toolbar.setTitleTextColor(Color.WHITE);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("License");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.BannerAd);
            ImageView backBlur = (ImageView) findViewById(R.id.BackgroundBlurLayer);
            backBlur.setImageResource(EditorConstants.blurBackground);

            //Banner Ads
            if (NetworkChecker.isNetworkAvailable(this)) {
                adView = new AdView(this);
                adView.setAdUnitId(getResources().getString(R.string.ad_banner));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                adContainer.addView(adView, params);
                loadBannerAd();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The banner goes with the screen.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private AdSize computeAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The ad API takes a width in density-independent pixels, so pixels are divided by
        // density: 1080 px at density 3.0 gives 360; the cast drops any fraction.
        int adWidth = (int) (outMetrics.widthPixels/outMetrics.density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadBannerAd() {
        try {
        AdRequest.Builder adBuilder = new AdRequest.Builder();
            adBuilder.addTestDevice(getString(R.string.test_device));
            AdRequest adRequest = adBuilder.build();
            // The size is set before loadAd because the AdView needs a size when a load starts.
            AdSize adSize = computeAdSize(); // get current size of banner ad
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added, so the options menu stays empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow arrives as android.R.id.home and simply closes this screen.
        if(id==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
