/*
 * Starts the delete flow on the share screen: the tapped image bounces, and
 * DeleteAnimationListener shows the confirmation when the bounce ends.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

// 공유 이미지 클릭 리스너 클래스
class ShareImageClickListener2 implements View.OnClickListener {

    final AppCompatImageView imageView;
    final ShareActivity activity;

    // 생성자
    ShareImageClickListener2(ShareActivity shareActivity, AppCompatImageView appCompatImageView) {
        this.activity = shareActivity;
        this.imageView = appCompatImageView;
    }

    @Override
    public void onClick(View view) {
        this.imageView.startAnimation(activity.bounceAnimation);
        // bounceAnimation belongs to the activity and is shared, so each click replaces its
        // listener and only the latest click's listener stays attached.
        activity.bounceAnimation.setAnimationListener(new DeleteAnimationListener(this));
    }
}
