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
    public void onClick(SweetAlertDialog paramSweetAlertDialog)
    {
        // The dialog is cancelled before the activity finishes.
        paramSweetAlertDialog.cancel();
        Intent localIntent = new Intent(this.activity.getApplicationContext(), ShareActivitySingle.class);
        // pendingRewardId holds the value that saveImageToFile returned, and it is sent as the
        // image path.
        localIntent.putExtra("ImagePath", this.activity.pendingRewardId);
        this.activity.startActivity(localIntent);
        // Finished after the start, so Back from the share screen skips the editor.
        this.activity.finish();
    }
}
