/*
 * Opens a store details page for a third app through an ACTION_VIEW intent on click.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateStoreClickListener3 implements View.OnClickListener{
    final RateActivity activity;
    RateStoreClickListener3(RateActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.photo.entertainment");
        Intent goToMarketIntent = new Intent(Intent.ACTION_VIEW, uri);

        try
        {
            // With no app able to open the link, the thrown ActivityNotFoundException is caught
            // and reported in a long toast rather than crashing.
            activity.startActivity(goToMarketIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
