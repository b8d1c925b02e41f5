/*
 * Runs the main menu action picked by index once that item's click animation ends. For most
 * indexes it chooses an AdCompletionListener holding the real follow-up, such as a gallery picker
 * setup or opening GalleryActivity, and passes it with an ad type to
 * InterstitialAdManager.showInterstitial. The store and share actions run at once without an ad.
 * The follow-up listeners reach MainActivity back through this object's owner field.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.view.animation.Animation;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;

class MenuAnimationEndListener implements Animation.AnimationListener {
    /**
     * Fixed at construction, so one listener instance always runs the same branch.
     */
    final int actionIndex;
    final MainItemClickListener owner;

    MenuAnimationEndListener(MainItemClickListener mainItemClickListener, int actionIndex) {
        this.owner = mainItemClickListener;
        this.actionIndex = actionIndex;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        MainActivity relevantActivity;
        InterstitialAdManager.AdCompletionListener sceneLauncher;
        // Starts at 0 and is overwritten by every case that reaches the shared call below.
        int adType = 0;
        // Actions 0 to 3 go through InterstitialAdManager with adType equal to the index, and
        // actions 6 (Mirror) and 7 (Shapes) with adType 1. Actions 4 and 5 skip the ad, and
        // unknown indexes do nothing.
        switch (this.actionIndex) {
            case 0:
                // Case 0 calls showInterstitial with type 0 directly and returns, rather than
                // falling through to the shared call.
                InterstitialAdManager.showInterstitial(owner.activity, new MainGalleryInitA(this), 0);
                return;
            case 1:
                relevantActivity = owner.activity;
                sceneLauncher = new MainGalleryInitB(this);
                adType = 1;
                break;
            case 2:
                relevantActivity = owner.activity;
                sceneLauncher = new MainGalleryInitC(this);
                adType = 2;
                break;
            case 3:
                relevantActivity = owner.activity;
                sceneLauncher = new OpenGalleryAction(this);
                adType = 3;
                break;
            case 4:
                // Opens the app store directly, with no interstitial step.
                owner.activity.openAppStore();
                return;
            case 5:
                // Builds a plain-text ACTION_SEND intent whose text names the app and its store
                // page, built from the package name. It is shown through a chooser titled with the
                // app name.
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", "Check out " + owner.activity.getResources().getString(R.string.app_name) + ", the free app for creating best Art and instagram photo. https://play.google.com/store/apps/details?id=" + owner.activity.getApplicationContext().getPackageName());
                owner.activity.startActivity(Intent.createChooser(shareIntent, "Share " + owner.activity.getResources().getString(R.string.app_name)));
                return;
            case 6:
                relevantActivity = owner.activity;
                // Cases 6 and 7 both use MainGalleryInitD and differ only in the picker callback
                // passed to it, C or B.
                sceneLauncher = new MainGalleryInitD(this, owner.activity.pickerCallbackC);
                adType = 1;
                break;
            case 7:
                relevantActivity = owner.activity;
                sceneLauncher = new MainGalleryInitD(this, owner.activity.pickerCallbackB);
                adType = 1;
                break;
            default:
                return;
        }
        // Reached only from cases 1 to 3, 6 and 7. Every other case returns, which is what keeps
        // relevantActivity assigned here.
        InterstitialAdManager.showInterstitial(relevantActivity, sceneLauncher, adType);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
