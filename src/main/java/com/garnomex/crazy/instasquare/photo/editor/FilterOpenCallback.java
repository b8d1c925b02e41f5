package com.garnomex.crazy.instasquare.photo.editor;

import android.content.Intent;
import android.net.Uri;

import com.garnomex.crazy.instasquare.photo.editor.dialog.InterstitialAdManager;
import com.garnomex.crazy.instasquare.photo.editor.edit.FilterActivity;

import java.io.File;

// 필터 열기 콜백 클래스
class FilterOpenCallback implements InterstitialAdManager.AdCompletionListener {

    /**
     * Exactly one of the two is set, by the constructor used: the Shapes options dialog or the
     * share screen's edit icon.
     */
    final ShapesDialogClickListener owner;
    final SingleShareAnimEndListener endListener;

    // 생성자
    FilterOpenCallback(ShapesDialogClickListener shapesDialogClickListener) {
        this.owner = shapesDialogClickListener;
        this.endListener = null;
    }

    FilterOpenCallback(SingleShareAnimEndListener singleShareAnimEndListener)
    {
        this.owner = null;
        this.endListener = singleShareAnimEndListener;
    }

    /**
     * From Shapes: opens the filter screen on the front image; the result returns to the activity
     * under request code 11. From the share screen: opens it on the shared image under request
     * code 0.
     */
    @Override
    public void onComplete() {
        if (owner != null) {
            final Intent intent = new Intent(owner.activity.getApplicationContext(), FilterActivity.class);
            intent.putExtra("image", owner.activity.frontImagePath);
            owner.activity.startActivityForResult(intent, 11);
            return;
        }
        try {
            Intent intent = new Intent(this.endListener.clickListener.activity.getApplicationContext(), FilterActivity.class);
            intent.putExtra("ImageUri", Uri.fromFile(new File(this.endListener.clickListener.activity.imagePath)).toString());
            this.endListener.clickListener.activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
