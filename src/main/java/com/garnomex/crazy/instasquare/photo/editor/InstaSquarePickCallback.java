/*
 * Handles the picker result for request 150 on InstaSquareActivity. The first picked photo is
 * copied over the activity's frontPath file, and the blur flags and strength are reset. The picked
 * file is then loaded through Picasso with the a_2 transform into blurImage, and the gears and
 * process layout are cleared. A failed pick only shows the picker's error text as a toast.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import org.apache.commons.io.FileUtils;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Gallery result for the background strip (request 150): the picked photo becomes the blur
 * source frontPath and is shown blurred behind the main photo.
 */
class InstaSquarePickCallback implements GalleryFinal.OnHanlderResultCallback {
    final InstaSquareActivity activity;

    InstaSquarePickCallback(InstaSquareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
        Toast.makeText(activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
        // Other request codes, and null or empty results, return at once. In that case nothing on
        // the activity changes, not even the process layout.
        if (requestCode != 150 || resultList == null || resultList.isEmpty()) {
            return;
        }
        activity.galleryItems.clear();
        activity.galleryItems.addAll(resultList);
        // Only the first photo is used. The value its c() returns is treated as a file path for
        // both the copy and the Picasso load.
        String selectedPath = activity.galleryItems.get(0).c();
        try {
            // A failed copy is only logged. The load below reads selectedPath directly, so the
            // strip still shows the pick even if frontPath was not replaced.
            FileUtils.copyFile(new File(selectedPath), new File(activity.frontPath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.isProcessing = false;
        activity.blurDone = false;
        activity.isBlurring = true;
        // -1 means no strength was chosen yet, so it becomes 50; the radius is strength/10, at least 1.
        if (activity.selectedIndex == -1) {
            activity.selectedIndex = 50;
        }
        // Example: strength 50 gives step 5, and strength 7 gives 0, which is raised to 1 below.
        // The same step is passed twice to the transform.
        activity.blurStep = activity.selectedIndex / 10;
        if (activity.blurStep == 0) {
            activity.blurStep = 1;
        }
        activity.blurSeekBar.setProgress(activity.selectedIndex);
        RequestCreator request = Picasso.with(activity.getApplicationContext()).load(new File(selectedPath));
        request.transform(new g.a.a.a.a_2(activity.getApplicationContext(), activity.blurStep, activity.blurStep));
        // NO_CACHE skips Picasso's memory cache for this request, so loading the same file again
        // with a different step is transformed anew rather than served from cache.
        request.memoryPolicy(MemoryPolicy.NO_CACHE);
        request.into(activity.blurImage);
        activity.bigGear.clearAnimation();
        activity.smallGear.clearAnimation();
        activity.processLayout.setVisibility(View.GONE);
    }
}
