/*
 * Dialog confirm handler. If a rewarded video is loaded, it records pendingIndex 2 and then calls
 * showRewardAd; otherwise it shows a retry toast. The dialog is cancelled in both cases.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PhotoArtAdConfirm implements SweetAlertDialog.OnSweetClickListener {
    final WatermarkPromptListener owner;

    PhotoArtAdConfirm(WatermarkPromptListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        if (owner.activity.rewardedVideoAd.isLoaded()) {
            owner.activity.pendingIndex = 2;
            owner.activity.showRewardAd();
        } else {
            Toast.makeText(owner.activity.getApplicationContext(), "Please try in few seconds", Toast.LENGTH_SHORT).show();
        }
        sDialog.cancel();
    }
}
