package com.garnomex.crazy.instasquare.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens another store page through ACTION_VIEW.
 */
class FaceChangerStoreClickListener implements View.OnClickListener {

    final MainActivity activity;
        
        FaceChangerStoreClickListener(MainActivity mainActivity) {
            this.activity = mainActivity;
        }

    public void onClick(View view) {
        Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.faceapp");
        Intent intent = new Intent("android.intent.action.VIEW", storeUri);
        // When no app can open the link, the ActivityNotFoundException is caught and a long toast
        // is shown in place of a crash.
        try {
            this.activity.startActivity(intent);
            return;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }

    }

}
