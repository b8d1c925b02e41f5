/*
 * Settings screen with a toolbar, a blurred background image, an optional banner ad and a
 * SettingsFragment placed in content_frame. The banner is created only when NetworkChecker reports
 * a connection; onCreate then adds it to bannerLayout and calls loadBannerAd, which sizes and
 * loads it. The up button finishes the activity.
 */
package com.garnomex.crazy.instasquare.photo.editor;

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

public class SettingPreference extends AppCompatActivity {
    private ImageView backgroundBlurLayer;
    private LinearLayout bannerLayout;

    private AdView adView;

    /**
     * Converts the screen width from pixels by dividing by density, e.g. 1080 px at density 3.0
     * gives 360, and asks for an adaptive anchored banner of that width in the current
     * orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) outMetrics.widthPixels) / outMetrics.density));
    }

    private void initViews() {
        this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
        this.bannerLayout = (LinearLayout) findViewById(R.id.BannerAd);
    }

    /**
     * Relies on adView already existing; onCreate calls this only after creating it. Any exception
     * is printed and the banner stays empty.
     */
    private void loadBannerAd() {
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getString(R.string.test_device)).build();
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The theme is set before the layout is inflated, so its views take the dark text.
        setTheme(R.style.Theme_DarkText);
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_setting);
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle("Setting");
            toolbar.setTitleTextColor(-1);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            initViews();

            if (NetworkChecker.isNetworkAvailable(this)) {
                adView = new AdView(this);
                adView.setAdUnitId(getResources().getString(R.string.ad_banner));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // The banner spans the layout's width and takes only the height it needs.
                bannerLayout.addView(adView, params);
                loadBannerAd();
            }

            this.backgroundBlurLayer = (ImageView) findViewById(R.id.BackgroundBlurLayer);
            this.backgroundBlurLayer.setImageResource(EditorConstants.blurBackground);

            // Uses the platform fragment manager, so SettingsFragment must be a platform Fragment
            // rather than an AndroidX one.
            getFragmentManager().beginTransaction().replace(R.id.content_frame, new SettingsFragment()).commit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Returns true without inflating anything, so no menu items are added.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    /**
     * Finishes on the matching id, then still passes the item to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
