/*
 * On the dialog button, asks the system for every permission in the activity's requiredPermissions
 * with request code 1. The answer reaches the activity's permission result callback under that
 * code.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class MainPermissionClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    MainPermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, activity.requiredPermissions.toArray(new String[activity.requiredPermissions.size()]), 1);
    }
}
