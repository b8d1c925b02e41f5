/*
 * Switches PhotoMirrorActivity's tool bar to tab 1, the tab that shows blurSeekBar. It makes tab 1
 * the only selected tab and hides the mirror card, both grids and the back button.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

// 미러 툴바 클릭 리스너 클래스
class MirrorToolbarClickListener implements View.OnClickListener {

    final PhotoMirrorActivity activity;

    // 생성자
    MirrorToolbarClickListener(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onClick(View view) {
        // Reads the selection before the resets below, so the previously active tab's plain icon
        // bounces. Here tab 2 bounces with jumpAnimation3, while MirrorMenuClickListener bounces
        // it with jumpAnimation4.
        if (activity.selectTab0.getVisibility() == View.VISIBLE) {
            activity.mirrorImageNoText.startAnimation(activity.jumpAnimation1);
        }
        if (activity.selectTab2.getVisibility() == View.VISIBLE) {
            activity.backgroundImageNoText.startAnimation(activity.jumpAnimation3);
        }
        if (activity.selectTab3.getVisibility() == View.VISIBLE) {
            activity.overlayImageNoText.startAnimation(activity.jumpAnimation4);
        }
        if (activity.selectTab4.getVisibility() == View.VISIBLE) {
            activity.stickerImageNoText.startAnimation(activity.jumpAnimation5);
        }
        // Tab 1's labelled icon bounces on every click, even when tab 1 was already selected.
        activity.blurImageWithText.startAnimation(activity.jumpAnimation2);
        activity.unselectTab1.setVisibility(View.GONE);
        activity.selectTab1.setVisibility(View.VISIBLE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.GONE);
        activity.mirrorCard.setVisibility(View.GONE);
        // The seek bar is made visible only on this path; MirrorMenuClickListener hides it again
        // when tab 0 is chosen.
        activity.blurSeekBar.setVisibility(View.VISIBLE);
        activity.unselectTab0.setVisibility(View.VISIBLE);
        activity.unselectTab2.setVisibility(View.VISIBLE);
        activity.unselectTab3.setVisibility(View.VISIBLE);
        activity.unselectTab4.setVisibility(View.VISIBLE);
        activity.selectTab0.setVisibility(View.GONE);
        activity.selectTab2.setVisibility(View.GONE);
        activity.selectTab3.setVisibility(View.GONE);
        activity.selectTab4.setVisibility(View.GONE);
        activity.clearStickerFocus();
    }
}
