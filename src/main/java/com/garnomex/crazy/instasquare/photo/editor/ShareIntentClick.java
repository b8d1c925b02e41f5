package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the image on the current pager page through the system chooser. The text is an
 * attribution line built from app_name.
 */
class ShareIntentClick implements View.OnClickListener {
    final ShareActivity activity;

    ShareIntentClick(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = activity.pager.getCurrentItem();
        File imagePath = new File((String) activity.filePaths.get(activity.pager.getCurrentItem()));
        Uri imgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), imagePath);
        } else {
            imgUri = Uri.fromFile(imagePath);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        String fullText = "Made with #" + activity.getResources().getString(R.string.app_name) + " android app";
        shareIntent.putExtra(Intent.EXTRA_TEXT, fullText);
        activity.startActivity(Intent.createChooser(shareIntent, "Share photo"));
    }
}
