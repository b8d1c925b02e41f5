/*
 * Holds five interstitial ads, one per app section, as static state. init builds a request and
 * sets a unit id for each ad, then starts their first loads. showInterstitial picks an ad by
 * operation code, attaches the matching listener and shows it, or runs the callback on a new
 * thread when the ad isn't ready or the cooldown gate is shut. After a close, the listeners set
 * adAllowed, rebuild and start cooldownTimer and reload ads, so these fields are shared with the
 * listeners and InterstitialCooldownTimer. init must run before any show; until then, each call
 * only runs the callback.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import android.content.Context;
import android.os.CountDownTimer;

import com.garnomex.crazy.instasquare.photo.editor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {

    public static InterstitialAd splashAd;

    public static InterstitialAd squareAd;

    public static InterstitialAd artAd;

    public static InterstitialAd editorAd;

    public static InterstitialAd creationsAd;

    /**
     * Set by init and read by the listeners for the network check they make before reloading.
     */
    static Context context;

    public static AdRequest splashRequest;
    public static AdRequest squareRequest;
    public static AdRequest artRequest;
    public static AdRequest editorRequest;
    public static AdRequest creationsRequest;

    //command interface for callback
    public interface AdCompletionListener {
        void onComplete();
    }

    /**
     * Null until the first ad closes, and null again after cancelCooldown. While it is non-null
     * and adAllowed is true, showInterstitial skips ads.
     */
    public static CountDownTimer cooldownTimer;

    public static boolean adAllowed = true; //set true when an ad closes, back to false 60s later


    /**
     * Only replaces cooldownTimer with a new, unstarted 60-second timer. The caller must start it,
     * as the listeners do on the next line.
     */
    static void resetCooldown() {
        startCooldownTimer();
    }

    /**
     * Any failure in this block is caught and printed. If a resource lookup throws on the first
     * call, the ads after that point stay null, and showInterstitial then falls back to the
     * callback for them.
     */
    public static void init(Context context) {
        try {
                InterstitialAdManager.context=context;
                // Each request marks the device named by the test_device resource and one fixed id
                // as test devices.
                splashRequest = new AdRequest.Builder()
                        .addTestDevice(context.getResources().getString(R.string.test_device))
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
                squareRequest = new AdRequest.Builder()
                        .addTestDevice(context.getResources().getString(R.string.test_device))
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();
                artRequest = new AdRequest.Builder()
                .addTestDevice(context.getResources().getString(R.string.test_device))
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
                editorRequest = new AdRequest.Builder()
                .addTestDevice(context.getResources().getString(R.string.test_device))
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
                creationsRequest = new AdRequest.Builder()
                .addTestDevice(context.getResources().getString(R.string.test_device))
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

                splashAd = new InterstitialAd(context);
                splashAd.setAdUnitId(context.getResources().getString(R.string.splash_interstitial));

                squareAd = new InterstitialAd(context);
                squareAd.setAdUnitId(context.getResources().getString(R.string.square_interstitial));

                artAd = new InterstitialAd(context);
                artAd.setAdUnitId(context.getResources().getString(R.string.art_interstitial));

                editorAd = new InterstitialAd(context);
                editorAd.setAdUnitId(context.getResources().getString(R.string.editor_interstitial));

                creationsAd = new InterstitialAd(context);
                creationsAd.setAdUnitId(context.getResources().getString(R.string.creations_interstitial));


                // Loads start only after every ad has its unit id. No listener is attached here,
                // so a failure of these first loads gets no retry from this code; listeners are
                // attached only when an ad is shown.
                loadSplashAd();
                loadSquareAd();
                loadArtAd();
                loadEditorAd();
                loadCreationsAd();
            }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Operation codes: 0 splash, 1 square, 2 art, 3 editor, 4 creations. Any other value with the
     * gate open matches no branch, so the callback is never run. When no ad is shown, the callback
     * runs on a new thread rather than the caller's, so it must not touch views directly.
     */
    public static void showInterstitial(Context context, AdCompletionListener callback, int operation) {
        // Show the ad if it's ready. Otherwise continue.
        if (cooldownTimer == null || !adAllowed) {
                if (operation == 0) {
                    if ( splashAd!=null && splashAd.isLoaded()) {
                        try {
                            // The listener is attached at show time, so it is this call's callback
                            // that runs on close; the next show replaces the listener.
                            splashAd.setAdListener(new SplashInterstitialListener(callback));
                            splashAd.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // The ad isn't loaded yet, so the flow goes on without one instead of
                            // waiting.
                            new Thread(callback::onComplete).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (operation == 1) {
                    if ( squareAd!=null  && squareAd.isLoaded()) {
                        try {
                            squareAd.setAdListener(new SquareInterstitialListener(callback));
                            squareAd.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            new Thread(callback::onComplete).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (operation == 2) {
                    if ( artAd!=null && artAd.isLoaded()) {
                        try {
                            artAd.setAdListener(new ArtInterstitialListener(callback));
                            artAd.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            new Thread(callback::onComplete).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (operation == 3) {
                    if (editorAd != null && editorAd.isLoaded()) {
                        try {
                            editorAd.setAdListener(new EditorInterstitialListener(callback));
                            editorAd.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            new Thread(callback::onComplete).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (operation == 4) {
                    if ( creationsAd!=null && creationsAd.isLoaded()) {
                        try {
                            creationsAd.setAdListener(new CreationsInterstitialListener(callback));
                            creationsAd.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            new Thread(callback::onComplete).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

        }
        else{
            try {
                new Thread(callback::onComplete).start(); //run on a separate thread

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }





    /**
     * Package-private wrappers that let the listeners start the private loaders.
     */
    static void reloadSquareAd() {
        loadSquareAd();
    }


    static void reloadArtAd() {
        loadArtAd();
    }


    static void reloadEditorAd() {
        loadEditorAd();
    }


    static void reloadCreationsAd() {
        loadCreationsAd();
    }


    /**
     * Returns false while init has not yet created the splash ad.
     */
    public static boolean isSplashAdLoaded() {
        if(splashAd==null){
            return false;
        }
        return splashAd.isLoaded();
    }

    /**
     * The null check makes a call before init do nothing; exceptions from the load are caught and
     * printed.
     */
    public static void loadSplashAd() {
        try {
            if (splashAd != null) {
              splashAd.loadAd(splashRequest);
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops and drops the timer. With cooldownTimer null, the gate in showInterstitial opens
     * whatever adAllowed holds.
     */
    public static void cancelCooldown()
    {
        if (cooldownTimer!=null )
        {
            cooldownTimer.cancel();
            cooldownTimer=null;
        }
    }

    /**
     * Cancels any running timer first, so an older one cannot fire onFinish and clear adAllowed in
     * the middle of the new cooldown. 60000 ms with a 1000 ms interval gives 60 one-second ticks,
     * which onTick ignores.
     */
    private static void startCooldownTimer() {
        try {
            if (cooldownTimer != null ) {
                cooldownTimer.cancel();
            }
            cooldownTimer = new InterstitialCooldownTimer(60000,1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the request built in init, and the same request object on every reload.
     */
    private static void loadArtAd() {
        try {
            if (artAd != null) {
                artAd.loadAd(artRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadCreationsAd() {
        try {
            if (creationsAd != null) {
                creationsAd.loadAd(creationsRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadEditorAd() {
        try {
            if (editorAd != null) {
                editorAd.loadAd(editorRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadSquareAd() {
        try {
            if (squareAd != null) {
                squareAd.loadAd(squareRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
