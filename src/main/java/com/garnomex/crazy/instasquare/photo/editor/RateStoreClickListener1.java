/*
 * Opens a store details page for another app through an ACTION_VIEW intent when the attached view
 * is clicked.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateStoreClickListener1 implements View.OnClickListener{
    final RateActivity activity;
    RateStoreClickListener1(RateActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.pipphoto.photoeffects.photocollage.photoeditor");
        Intent goToMarketIntent = new Intent(Intent.ACTION_VIEW, uri);

        try
        {
            // If no app can handle the link, startActivity throws ActivityNotFoundException, which
            // is caught and answered with a long toast instead of a crash.
            activity.startActivity(goToMarketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
