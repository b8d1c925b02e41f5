/*
 * Builds a send intent for the image at the activity's imagePath, with a caption naming the app,
 * and routes it through a chooser.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the current image through the system chooser, with a caption that names the app.
 */
class ShareMoreClickListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    ShareMoreClickListener(ShareActivitySingle activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        File imageFileToShare = new File(activity.imagePath);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), imageFileToShare) : Uri.fromFile(imageFileToShare);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // A wildcard image type lets any app that accepts images appear in the chooser.
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Made with #" + activity.getResources().getString(R.string.app_name) + " android app");
        activity.startActivity(Intent.createChooser(shareIntent, "Share photo"));
    }
}
