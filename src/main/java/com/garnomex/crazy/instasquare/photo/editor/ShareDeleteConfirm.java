/*
 * Confirm handler of the delete dialog on the share screen. It removes the image at the pager's
 * current position, then turns the same dialog into a non-cancelable success message. Finally it
 * posts ShareDeleteFinishTask to run one second later with that position.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;

class ShareDeleteConfirm implements SweetAlertDialog.OnSweetClickListener {
    final DeleteAnimationListener owner;

    ShareDeleteConfirm(DeleteAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        // The position is read once and also passed to the finish task, so the result reports the
        // page that was actually deleted.
        int position = owner.owner.activity.pager.getCurrentItem();
        try {
            final File file = new File((String) owner.owner.activity.filePaths.get(position));
            // Deletes the file, then the MediaStore row whose path matches. A failure is only
            // logged, and the success state still shows.
            if (file.exists()) {
                file.delete();
                owner.owner.activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getPath()});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Disabling cancel and hiding both buttons stops the user from dismissing the dialog
        // before the delayed task closes it.
        sDialog.setCancelable(false);
        sDialog.findViewById(R.id.cancel_button).setVisibility(View.GONE);
        sDialog.findViewById(R.id.confirm_button).setVisibility(View.GONE);
        sDialog.setTitleText("Image Deleted");
        sDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        (new Handler()).postDelayed(new ShareDeleteFinishTask(this, position, sDialog), 1000);
    }
}
