/*
 * Rewarded-video callbacks for the shapes screen. onRewarded sets rewardEarned. When the ad closes
 * with that flag set, the watermark layout is hidden and, for pending action 1 or 2, the image is
 * saved and the save dialog is shown; without the flag, the pending action is reset to 0. Closing
 * and failing to load both request a new ad right away.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.res.Resources;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class ShapesRewardListener implements RewardedVideoAdListener {

    final PhotoShapesActivity activity;
    
    ShapesRewardListener(PhotoShapesActivity shapesActivity)
    {
        this.activity = shapesActivity;
    }

    public void onRewarded(RewardItem rewardItem) {
        this.activity.rewardEarned = true;
    }

    public void onRewardedVideoAdClosed() {
        try {
            // rewardEarned is never reset here, so once it is true it stays true on later closes.
            if (this.activity.rewardEarned) {
                this.activity.waterMarkLayout.setVisibility(View.GONE);
                // Both pending values take the same path. Any other value saves nothing, although
                // the watermark is still hidden.
                if (this.activity.pendingIndex == 1) {
                    // The save result goes into pendingRewardId, which ShapesShareSingleListener
                    // later passes to ShareActivitySingle as the image path.
                    this.activity.pendingRewardId = this.activity.saveImageToFile();
                    this.activity.showSaveDialog();
                } else if (this.activity.pendingIndex == 2) {
                    this.activity.pendingRewardId = this.activity.saveImageToFile();
                    this.activity.showSaveDialog();
                }
            } else {
                this.activity.pendingIndex = 0;
            }
            // The request names a test device taken from resources. A missing resource is the only
            // exception caught here.
            this.activity.rewardedVideoAd.loadAd(this.activity.getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().addTestDevice(this.activity.getResources().getString(R.string.test_device)).build());

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failed load is retried at once with the same request.
        this.activity.rewardedVideoAd.loadAd(this.activity.getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().addTestDevice(this.activity.getResources().getString(R.string.test_device)).build());

    }

    public void onRewardedVideoAdLeftApplication() {

    }

    public void onRewardedVideoAdLoaded() {

    }

    public void onRewardedVideoAdOpened() {
    }

    public void onRewardedVideoCompleted() {
    }

    public void onRewardedVideoStarted() {
    }
}
