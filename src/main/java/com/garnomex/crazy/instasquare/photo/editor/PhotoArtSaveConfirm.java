/*
 * Dialog confirm handler. It stores saveImageToFile's result in pendingRewardId, closes the dialog
 * and opens the save dialog.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PhotoArtSaveConfirm implements SweetAlertDialog.OnSweetClickListener {
    final WatermarkPromptListener owner;

    PhotoArtSaveConfirm(WatermarkPromptListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        // If saving throws, the exception is only printed and the dialog stays open, because
        // cancel comes after the save.
        try {
            owner.activity.pendingRewardId = owner.activity.saveImageToFile();
            sDialog.cancel();
            owner.activity.showSaveDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
