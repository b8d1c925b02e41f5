package com.garnomex.crazy.instasquare.photo.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page to rate it: the market scheme first, the web store URL if no app
 * handles it.
 */
class RateLayoutClickListener implements View.OnClickListener {
    final RateActivity activity;

    RateLayoutClickListener(RateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(R.string.play_store_url) + activity.getPackageName())));
        }
    }
}
