package com.garnomex.crazy.instasquare.photo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Dialog button listener. Clicking it closes the dialog and runs PhotoShapesActivity.saveImage.
 */
class PhotoShapesDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final PhotoShapesActivity activity;

    PhotoShapesDialogListener(PhotoShapesActivity photoShapesActivity) {
        this.activity = photoShapesActivity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
        this.activity.saveImage();
    }
}
