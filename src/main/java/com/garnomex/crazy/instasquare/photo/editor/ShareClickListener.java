/*
 * Builds a shareable Uri for the image on the ShareActivity pager's current page and passes it to
 * the activity's share method, together with an image MIME type and a caption made from the app
 * name.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

class ShareClickListener implements View.OnClickListener{

    final ShareActivity activity;

    ShareClickListener(ShareActivity shareActivity){
        activity = shareActivity;
    }

    @Override
    public void onClick(View view){
        // The pager position is saved on the activity and also used to pick the path from
        // filePaths, so it must be a valid index into that list.
        activity.currentIndex = activity.pager.getCurrentItem();
        File file = new File(activity.filePaths.get(activity.pager.getCurrentItem()));
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(activity,
                    activity.getString(R.string.file_provider_authority), file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        String message = "Made with #" + activity.getResources().getString(R.string.app_name)
                + " android app";
        activity.shareToInstagram("image/*",imageUri,message);
    }
}
