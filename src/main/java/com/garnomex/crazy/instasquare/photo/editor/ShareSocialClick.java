package com.garnomex.crazy.instasquare.photo.editor;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

class ShareSocialClick implements View.OnClickListener {
    final ShareActivity activity;

    ShareSocialClick(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentIndex = activity.pager.getCurrentItem();

        File imagePath = new File((String) activity.filePaths.get(activity.pager.getCurrentItem()));
        Uri imgUri;
        // The URI is built as in the general share handler: a FileProvider content URI from API 24
        // on, and a plain file URI before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imgUri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_authority), imagePath);
        } else {
            imgUri = Uri.fromFile(imagePath);
        }
        String fullText = "Made with #" + activity.getResources().getString(R.string.app_name) + " android app";
        activity.shareToWhatsApp("image/*", imgUri, fullText);
    }
}
