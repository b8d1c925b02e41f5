/*
 * Returns the chosen position to the caller of the current activity under the "pos" extra, then
 * closes the dialog and finishes the activity.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

// 결과 및 완료 종료 실행 가능 클래스
class SetResultAndFinishRunnable implements Runnable {

    final DeleteConfirmListener owner;
    final int position;
    final SweetAlertDialog dialog;

    // 생성자
    SetResultAndFinishRunnable(DeleteConfirmListener deleteConfirmListener, int val, SweetAlertDialog sweetAlertDialog) {
        this.owner = deleteConfirmListener;
        this.position = val;
        this.dialog = sweetAlertDialog;
    }

    @Override
    public void run() {
        final Intent intent = new Intent();
        intent.putExtra("pos", position);
        // -1 is the value of Activity.RESULT_OK.
        owner.activity.setResult(-1, intent);
        // The dialog is cancelled before finish() so it is not left showing on a finishing
        // activity.
        dialog.cancel();
        owner.activity.finish();
    }
}
