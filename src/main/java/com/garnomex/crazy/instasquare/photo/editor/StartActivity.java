/*
 * Splash screen that initializes the ad SDK and ad managers, then polls once a second on a Timer
 * until it can open MainActivity. tickSplash counts each tick on the calling thread and runs the
 * check on the UI thread. Online, it waits for the splash interstitial or enough ticks; offline,
 * it waits for fewer ticks. Starting navigation cancels and nulls splashTimer, which also stops
 * checks that were already queued. onPause cancels the timer, and onResume schedules a delay task
 * on a new Timer only while splashTimer is still set.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.dialog.NativeAdManager;
import com.garnomex.crazy.instasquare.photo.editor.util.NetworkChecker;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;

public class StartActivity extends AppCompatActivity {


    /**
     * Counts one-second timer ticks. Online the wait ends when the ad loads or at tick 8; offline
     * it ends at tick 2. The checks may run after later ticks, so both take "at least".
     */
    private volatile int timerTicks = 0;
    private boolean paused;
    private Timer splashTimer = new Timer();

    // Moves on to the main screen once the splash ad is ready, or after enough ticks
    final void tickSplash() {
        try {
            // The increment runs on the calling thread; the UI-thread check below sees the new
            // count because the field is volatile.
            timerTicks++;
            runOnUiThread(() -> {
                // A check queued before the navigation began finds the timer gone and stops here.
                if (splashTimer == null) {
                    return;
                }
                if (NetworkChecker.isNetworkAvailable(StartActivity.this)) {
                    // The ad-loaded state is read fresh on every check, so a ready ad ends the
                    // wait at the next tick; with no ad, ticks 1 to 7 do nothing.
                    if (InterstitialAdManager.isSplashAdLoaded() || timerTicks >= 8) {
                        try {

                            // Clearing the timer before showing the ad makes later queued checks
                            // return early instead of navigating a second time.
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer = null;
                            }
                            // The lambda opens MainActivity and finishes this screen 2000 ms
                            // later; InterstitialAdManager decides when it is invoked.
                            InterstitialAdManager.showInterstitial(StartActivity.this, () -> {
                                startActivity(new Intent(StartActivity.this, MainActivity.class));
                                new Handler(Looper.getMainLooper()).postDelayed(StartActivity.this::finish, 2000);
                            }, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // Offline, the first check that sees at least two ticks goes straight to
                        // MainActivity without any interstitial.
                        if (timerTicks >= 2) {
                            if (splashTimer != null) {
                                splashTimer.cancel();
                                splashTimer = null;
                            }

                            startActivity(new Intent(StartActivity.this, MainActivity.class));
                            new Handler(Looper.getMainLooper()).postDelayed(StartActivity.this::finish, 2000);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both ad setups run before the timer is scheduled, so they have started before tickSplash
        // first asks whether the splash ad has loaded.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        InterstitialAdManager.init(this);

        setContentView(R.layout.splash_screen);

        try {
            NativeAdManager.getInstance().init(getApplicationContext());
            // The first tick runs at once (delay 0), then every 1000 ms.
            splashTimer.schedule(new StartActivityTimerTask(this), 0L, 1000L);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();


        try {
            // The flag lets onResume tell a return from the background apart from the first start,
            // which schedules nothing extra.
            paused = true;
            if (splashTimer != null)
                splashTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            try {
                // A cancelled Timer rejects new tasks with IllegalStateException, so resuming
                // needs a new Timer; a null splashTimer means navigation has already begun, so
                // nothing is rescheduled.
                if (splashTimer != null) {
                    splashTimer = new Timer();
                }

                // timerTicks is not reset, so counting continues from where it stopped when the
                // screen paused.
                if (splashTimer != null)
                    splashTimer.schedule(new StartActivityDelayTask(this), 0L, 1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
