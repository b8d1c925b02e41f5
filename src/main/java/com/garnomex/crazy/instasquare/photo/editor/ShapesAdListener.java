/*
 * Click handler for a SweetAlertDialog button in PhotoShapesActivity. If the rewarded video ad is
 * loaded, it stores pending index 1 on the activity and then shows the ad; otherwise it shows a
 * short retry toast. The dialog is cancelled in both cases.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ShapesAdListener implements SweetAlertDialog.OnSweetClickListener{

    final PhotoShapesActivity activity;

    ShapesAdListener(PhotoShapesActivity photoShapesActivity){
        activity = photoShapesActivity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog){
        if (activity.rewardedVideoAd.isLoaded()) {
            activity.pendingIndex = 1;
            activity.showRewardAd();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please try in few seconds",
                    Toast.LENGTH_SHORT).show();
        }
        sweetAlertDialog.cancel();
    }

}
