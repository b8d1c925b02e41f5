/*
 * Delayed step after a delete. It returns RESULT_OK to the caller with the deleted page index
 * under "pos", closes the success dialog and finishes the share screen.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.app.Activity;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ShareDeleteFinishTask implements Runnable {
    final ShareDeleteConfirm owner;
    final int position;
    final SweetAlertDialog dialog;

    ShareDeleteFinishTask(ShareDeleteConfirm owner, int position, SweetAlertDialog dialog) {
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        Intent finalIntent = new Intent();
        finalIntent.putExtra("pos", position);
        // setResult is called before finish so that the result is delivered when the activity
        // closes.
        owner.owner.owner.activity.setResult(Activity.RESULT_OK, finalIntent);
        dialog.cancel();
        owner.owner.owner.activity.finish();
    }
}
