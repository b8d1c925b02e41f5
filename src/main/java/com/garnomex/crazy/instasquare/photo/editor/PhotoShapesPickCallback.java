/*
 * Handles gallery-picker results for the shapes editor. A failure toasts its message. A success
 * with request code 150 copies the first picked photo over backImagePath and resets the editor
 * flags. It then derives a radius from blurStrength and loads the picked photo into blurImage
 * through an a_2 transform, after which it dismisses the processing overlay. Results with any
 * other request code are ignored.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.apache.commons.io.FileUtils;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;

class PhotoShapesPickCallback implements cn.finalteam.galleryfinal.GalleryFinal.OnHanlderResultCallback {
    final PhotoShapesActivity activity;

    PhotoShapesPickCallback(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderFailure(int errorCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int reqCode, List<PhotoInfo> resultList) {
        // Copy the picked photo over the background file and redraw it blurred
        if (reqCode == 150 && resultList != null) {
            activity.galleryPhotos.clear();
            activity.galleryPhotos.addAll(resultList);
            PhotoInfo selectedPhoto = activity.galleryPhotos.get(0);
            String selectedPath = selectedPhoto.c();
            File src = new File(selectedPath);
            File dst = new File(activity.backImagePath);
            try {
                // A failed copy is only printed and the steps below still run, because they load
                // from the picked file itself rather than from backImagePath.
                FileUtils.copyFile(src, dst);
            } catch (IOException e) {
                e.printStackTrace();
            }

            activity.imageChanged = false;
            activity.colorSelected = false;
            activity.blurApplied = true;

            // A value of -1 means no strength has been chosen yet, so 50 is used as the default.
            if (activity.blurStrength == -1)
                activity.blurStrength = 50;

            // Integer division: 50 gives 5, 37 gives 3, and anything below 10 gives 0.
            activity.blurRadius = activity.blurStrength / 10;

            // Zero is raised to 1, so the smallest radius ever passed to a_2 is 1.
            if (activity.blurRadius == 0)
                activity.blurRadius = 1;

            activity.blurSeekBar.setProgress(activity.blurStrength);

            RequestCreator request = Picasso.with(activity.getApplicationContext()).load(new File(selectedPath));
            request.transform(new g.a.a.a.a_2(activity.getApplicationContext(),
                            activity.blurRadius,
                            activity.blurRadius)
            );
            request.memoryPolicy(MemoryPolicy.NO_CACHE);
            request.into(activity.blurImage);

            activity.bigGearImage.clearAnimation();
            activity.smallGearImage.clearAnimation();
            activity.processLayout.setVisibility(View.GONE);
        }
    }
}
