/*
 * Dialog button handler that cancels the SweetAlertDialog it was clicked on and takes no other
 * action.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ShareDialogDismissListener implements SweetAlertDialog.OnSweetClickListener {
    final ShareActivity activity;

    ShareDialogDismissListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
    }
}
