/*
 * Opens a store details page for a second app through an ACTION_VIEW intent when the attached view
 * is clicked.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateStoreClickListener2 implements View.OnClickListener{
    final RateActivity activity;
    RateStoreClickListener2(RateActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.funny.face_changer.face.photo.editor");
        Intent goToMarketIntent = new Intent(Intent.ACTION_VIEW, uri);

        try
        {
            // When no installed app handles the link, the ActivityNotFoundException is caught and
            // a long toast is shown in its place.
            activity.startActivity(goToMarketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
