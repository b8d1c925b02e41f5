/*
 * Handles the confirm button of a delete dialog. It deletes the file behind the pager's current
 * page and turns the dialog into a success notice that cannot be cancelled and has no buttons. One
 * second later it hands the index and dialog to SetResultAndFinishRunnable.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.os.Handler;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;

class DeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    final ShareActivity activity;

    DeleteConfirmListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // The pager page index is also used as the index into filePaths, so both must list images
        // in the same order.
        int currentIndex = activity.pager.getCurrentItem();

        File image = new File(activity.filePaths.get(currentIndex));

        if (image.exists()) {
            image.delete();
        }

        // Blocking cancel and hiding both buttons keeps the user from acting on the dialog during
        // the one-second wait.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.cancel_button).setVisibility(View.GONE);
        dialog.findViewById(R.id.confirm_button).setVisibility(View.GONE);
        dialog.setTitleText("Image Deleted");
        dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        new Handler().postDelayed(new SetResultAndFinishRunnable(this, currentIndex, dialog), 1000);

    }

}
