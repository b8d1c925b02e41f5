/*
 * Waits for the share screen's bounce to finish, then asks the user to confirm a delete. Yes goes
 * to ShareDeleteConfirm and No goes to DismissDialogListener; both are given this listener so they
 * can reach the share screen through owner.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.animation.Animation;

import cn.pedant.SweetAlert.SweetAlertDialog;

// 삭제 애니메이션 이벤트 클래스
class DeleteAnimationListener implements Animation.AnimationListener {

    final ShareImageClickListener2 owner;

    // 생성자
    DeleteAnimationListener(ShareImageClickListener2 shareImageClickListener2) {
        this.owner = shareImageClickListener2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The dialog is built on the share screen's activity as its context.
        final SweetAlertDialog dialog = new SweetAlertDialog(owner.activity, 3);
        dialog.setTitleText("Are you sure to delete?");
        dialog.setContentText("Won't be able to recover this file!");
        dialog.setConfirmText("Yes");
        dialog.setCancelText("No");
        dialog.show();
        dialog.setConfirmClickListener(new ShareDeleteConfirm(this));
        dialog.setCancelClickListener(new DismissDialogListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
