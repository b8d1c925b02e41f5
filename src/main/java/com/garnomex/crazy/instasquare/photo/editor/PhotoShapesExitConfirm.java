/*
 * Dialog confirm handler that finishes PhotoShapesActivity directly. It runs no save step and does
 * not cancel the dialog itself.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

class PhotoShapesExitConfirm implements SweetAlertDialog.OnSweetClickListener {
    final PhotoShapesActivity activity;

    PhotoShapesExitConfirm(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        activity.finish();
    }
}
