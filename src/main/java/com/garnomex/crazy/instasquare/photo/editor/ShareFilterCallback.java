/*
 * After the interstitial step, opens FilterActivity on the share pager's current image, passed as
 * a file Uri string under "ImageUri" with request code 0. It then records that page in
 * currentIndex.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

import java.io.File;

// 공유 필터 콜백 클래스
class ShareFilterCallback implements InterstitialAdManager.AdCompletionListener {

    final ShareActivity activity;

    // 생성자
    ShareFilterCallback(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onComplete() {
        final Intent intent = new Intent(activity, FilterActivity.class);
        // filePaths is indexed by pager position, so the page on screen picks the file to filter.
        final Uri tempUri = Uri.fromFile(new File((String) activity.filePaths.get(activity.pager.getCurrentItem())));
        Log.e("ImageUri", tempUri + "");
        intent.putExtra("ImageUri", tempUri.toString());
        activity.startActivityForResult(intent, 0);
        activity.currentIndex = activity.pager.getCurrentItem();
    }
}
