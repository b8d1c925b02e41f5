package com.garnomex.crazy.instasquare.photo.editor;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the image at the pager's current position to Instagram. That position is also stored in
 * currentIndex.
 */
class ShareImageClickListener implements View.OnClickListener {
    final ShareActivity activity;

    ShareImageClickListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.currentIndex = this.activity.pager.getCurrentItem();
        File imageFile = new File(this.activity.filePaths.get(this.activity.pager.getCurrentItem()));
        Uri selectedImageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ShareActivity shareActivity = this.activity;
            selectedImageUri = FileProvider.getUriForFile(shareActivity, shareActivity.getString(R.string.file_provider_authority), imageFile);
        } else {
            selectedImageUri = Uri.fromFile(imageFile);
        }
        this.activity.shareToFacebook("image/*", selectedImageUri, "#" + this.activity.getResources().getString(R.string.app_name));
    }
}
