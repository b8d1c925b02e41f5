/*
 * Dialog button handler that cancels the dialog, opens ShareActivitySingle with the activity's
 * pendingRewardId as the "ImagePath" extra, and finishes PhotoShapesActivity.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

class ShapesShareSingleListener implements SweetAlertDialog.OnSweetClickListener {

    final PhotoShapesActivity activity;
    
    ShapesShareSingleListener(PhotoShapesActivity shapesActivity)
    {
        this.activity = shapesActivity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog)
    {
        sweetAlertDialog.cancel();
        Intent intent = new Intent(this.activity.getApplicationContext(), ShareActivitySingle.class);
        intent.putExtra("ImagePath", this.activity.pendingRewardId);
        this.activity.startActivity(intent);
        // Finishing after the start takes the shapes screen off the back stack, so going back from
        // sharing does not return to it.
        this.activity.finish();
    }
}
