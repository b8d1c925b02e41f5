/*
 * Keeps one instance that loads five native ads through AdLoader and stores each ad as it arrives.
 * init saves the context and starts every load. Each loader passes its ad to a LoadedListener,
 * which calls the matching setter, and registers an AdListener whose failure handler does nothing.
 * The getters therefore return null until the matching load succeeds, and failed loads are not
 * retried here. Every loader asks for video to start muted and sends a plain AdRequest.
 */
package com.garnomex.crazy.instasquare.photo.editor.dialog;

import android.content.Context;

import com.garnomex.crazy.instasquare.photo.editor.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdManager {

    /**
     * Created lazily by getInstance on first use.
     */
    private static NativeAdManager instance;


    private UnifiedNativeAd startAd;

    private UnifiedNativeAd squareShareAd;

    private UnifiedNativeAd artShareAd;

    private UnifiedNativeAd editorAd;

    private UnifiedNativeAd creationsShareAd;

    /**
     * Set by init. The private loaders read it for the builder and the unit id, so they can only
     * run after it is set.
     */
    private Context context;



    /**
     * The first call creates the instance and later calls return it. A new instance holds no
     * context or ads until init runs.
     */
    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }


    /**
     * Package-private setters, called by the matching loaded listeners.
     */
    final void setSquareShareAd(UnifiedNativeAd unifiedNativeAd) {
        this.squareShareAd = unifiedNativeAd;
    }

    final void setStartAd(UnifiedNativeAd unifiedNativeAd) {
        this.startAd = unifiedNativeAd;
    }




    //*******art share ad
    private void loadArtShareAd() {
        // The unit id comes from a string resource. The listener registered next receives the ad,
        // and the AdListener added below receives failures.
        AdLoader.Builder artShareBuilder = new AdLoader.Builder(context,context.getString(R.string.art_share_native_ad));
        artShareBuilder.forUnifiedNativeAd(new ArtShareAdLoadedListener(this));
        // The muted start applies to any video asset in the ad.
        VideoOptions artShareOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions artShareAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(artShareOptions)
                .build();
        artShareBuilder.withNativeAdOptions(artShareAdOptions);
        AdLoader artShareAdLoader = artShareBuilder.withAdListener(new ArtShareAdListener(this)).build();
        // The load is asynchronous: the method returns before any ad arrives, and the field is
        // filled later by the listener.
        artShareAdLoader.loadAd(new AdRequest.Builder().build());
    }



    //******creations share ad
    private void  loadCreationsShareAd() {
        AdLoader.Builder creationsShareBuilder = new AdLoader.Builder(context,context.getString(R.string.creations_to_share_native_ad));
        creationsShareBuilder.forUnifiedNativeAd(new CreationsShareAdLoadedListener(this));
        VideoOptions creationsShareOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions creationsShareAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(creationsShareOptions)
                .build();
        creationsShareBuilder.withNativeAdOptions(creationsShareAdOptions);
        AdLoader creatiotionsShareAdLoader = creationsShareBuilder.withAdListener(new CreationsShareAdListener(this)).build();
        creatiotionsShareAdLoader.loadAd(new AdRequest.Builder().build());
    }

    //******** editor ad

    private void loadEditorAd() {
    // Same steps as the other loaders; the result lands in editorAd through setEditorAd.
    AdLoader.Builder editorBuilder = new AdLoader.Builder(context,context.getString(R.string.editor_native_ad));
        editorBuilder.forUnifiedNativeAd(new EditorAdLoadedListener(this));
        VideoOptions editorOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions editorAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(editorOptions)
                .build();
        editorBuilder.withNativeAdOptions(editorAdOptions);
        AdLoader editorAdLoader = editorBuilder.withAdListener(new EditorAdListener(this)).build();
        editorAdLoader.loadAd(new AdRequest.Builder().build());
    }


    //******* square share ad load method
    private void loadSquareShareAd() {
        AdLoader.Builder squareShareBuilder = new AdLoader.Builder(context,context.getString(R.string.square_share_native_ad));
        squareShareBuilder.forUnifiedNativeAd(new SquareShareAdLoadedListener(this));
        VideoOptions squareShareOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions squareShareAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(squareShareOptions)
                .build();
        squareShareBuilder.withNativeAdOptions(squareShareAdOptions);
        AdLoader squareShareAdLoader = squareShareBuilder.withAdListener(new SquareShareAdListener(this)).build();
        squareShareAdLoader.loadAd(new AdRequest.Builder().build());
    }

    //***** start ad load method
    private void loadStartAd() {
        // The loaded ad reaches startAd through StartAdLoadedListener and setStartAd.
        AdLoader.Builder startBuilder = new AdLoader.Builder(context, context.getString(R.string.start_native_ad));
        startBuilder.forUnifiedNativeAd(new StartAdLoadedListener(this));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        startBuilder.withNativeAdOptions(adOptions);

        AdLoader startLoader = startBuilder.withAdListener(new StartAdListener(this)).build();
        startLoader.loadAd(new AdRequest.Builder().build());
    }

    //******* methods


    public UnifiedNativeAd getArtShareAd(){
        return this.artShareAd;
    }

    /**
     * The context must be set before the loaders run, because they read it. Calling init again
     * starts five new loads, and each ad that arrives replaces the stored one.
     */
    public void init(Context context) {
        this.context = context;
        loadStartAd();
        loadSquareShareAd();
        loadArtShareAd();
        loadEditorAd();
        loadCreationsShareAd();
    }

    public void setArtShareAd(UnifiedNativeAd ad) {
        this.artShareAd=ad;
    }


    /**
     * Returns null until a creations-share ad has loaded.
     */
    public UnifiedNativeAd getCreationsShareAd() {
        return this.creationsShareAd;
    }

    public void setCreationsShareAd(UnifiedNativeAd creationsShareAd) {
        this.creationsShareAd = creationsShareAd;
    }

    public UnifiedNativeAd getEditorAd() {
        return this.editorAd;
    }

    public void setEditorAd(UnifiedNativeAd editorAd) {
        this.editorAd = editorAd;
    }

    public UnifiedNativeAd getSquareShareAd() {
        return squareShareAd;
    }

    public UnifiedNativeAd getStartAd() {
        return this.startAd;
    }
}
