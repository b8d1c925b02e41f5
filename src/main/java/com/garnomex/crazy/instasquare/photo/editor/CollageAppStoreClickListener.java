package com.garnomex.crazy.instasquare.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens a store page through an ACTION_VIEW intent.
 */
class CollageAppStoreClickListener implements View.OnClickListener {

    final MainActivity activity;
    
    CollageAppStoreClickListener(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    public void onClick(View paramAnonymousView) {
        Uri localUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.collageapp");
        Intent localIntent = new Intent("android.intent.action.VIEW", localUri);
        // If no installed app handles the link, ActivityNotFoundException is caught and a long
        // toast is shown instead (1 is Toast.LENGTH_LONG).
        try {
            this.activity.startActivity(localIntent);
            return;
        } catch (ActivityNotFoundException localActivityNotFoundException) {
            Toast.makeText(this.activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
