/*
 * SweetAlertDialog click handler holding the InstaSquareActivity; its onClick body is empty, so a
 * click does nothing here.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

class InstaSquareAlertListener implements SweetAlertDialog.OnSweetClickListener {
    final InstaSquareActivity activity;
    InstaSquareAlertListener(InstaSquareActivity activity){this.activity=activity;}
    @Override
    public void onClick(SweetAlertDialog sDialog) {
    }
}
