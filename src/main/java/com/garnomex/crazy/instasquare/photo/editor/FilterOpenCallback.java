package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

// 필터 열기 콜백 클래스
class FilterOpenCallback implements InterstitialAdManager.AdCompletionListener {

    final ShapesDialogClickListener owner;

    // 생성자
    FilterOpenCallback(ShapesDialogClickListener shapesDialogClickListener) {
        this.owner = shapesDialogClickListener;
    }

    /**
     * Opens the filter screen on the front image. The result returns to the activity under request
     * code 11.
     */
    @Override
    public void onComplete() {
        final Intent intent = new Intent(owner.activity.getApplicationContext(), FilterActivity.class);
        intent.putExtra("image", owner.activity.frontImagePath);
        owner.activity.startActivityForResult(intent, 11);
    }
}
