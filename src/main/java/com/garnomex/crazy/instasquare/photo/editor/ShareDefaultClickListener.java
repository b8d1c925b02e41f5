/*
 * Shares the activity's image through another of its share helpers. It uses the same URI selection
 * and the same app-name caption as the other share listeners in this package.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

class ShareDefaultClickListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    ShareDefaultClickListener(ShareActivitySingle activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        File imageFileToShare = new File(activity.imagePath);
        // Both branches point at the same file. Only the URI scheme changes, content from API 24
        // and file below it, and the FileProvider authority comes from
        // R.string.file_provider_authority.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), imageFileToShare) : Uri.fromFile(imageFileToShare);

        String appName = activity.getResources().getString(R.string.app_name);

        String tag = "Made with #" + appName + " android app";

        activity.shareToFacebook("image/*", uri, tag);


    }
}
