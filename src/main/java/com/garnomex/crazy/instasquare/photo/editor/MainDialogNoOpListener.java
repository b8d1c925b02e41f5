/*
 * Dialog button handler whose click does nothing, so the press has no effect beyond the dialog's
 * own handling of the button.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class MainDialogNoOpListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainDialogNoOpListener(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
