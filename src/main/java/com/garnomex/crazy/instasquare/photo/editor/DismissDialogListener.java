/*
 * Handles No on the delete confirmation by cancelling the dialog, which leaves the file in place
 * and changes nothing else.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

// 대화 상자 클릭 리스너 클래스
class DismissDialogListener implements SweetAlertDialog.OnSweetClickListener {

    final DeleteAnimationListener owner;

    // 생성자
    DismissDialogListener(DeleteAnimationListener deleteAnimationListener) {
        this.owner = deleteAnimationListener;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.cancel();
    }
}
