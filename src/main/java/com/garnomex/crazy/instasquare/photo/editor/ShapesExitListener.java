package com.garnomex.crazy.instasquare.photo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Dialog button handler that finishes PhotoShapesActivity when pressed. The dialog is not
 * dismissed here.
 */
class ShapesExitListener implements SweetAlertDialog.OnSweetClickListener {

    final PhotoShapesActivity activity;
    
    ShapesExitListener(PhotoShapesActivity shapesActivity)
    {
        this.activity = shapesActivity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog)
    {
        this.activity.finish();
    }
}
