/*
 * Switches PhotoMirrorActivity's tool bar to tab 0 and shows the mirror card while hiding the
 * other tools' panels. Each tab has a selected and an unselected view; this makes tab 0 the only
 * selected one and resets tabs 1 to 4 to unselected.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

// 미러 메뉴 클릭 리스너 클래스
class MirrorMenuClickListener implements View.OnClickListener {

    final PhotoMirrorActivity activity;

    MirrorMenuClickListener(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onClick(View view) {
        // These checks read which tab was selected before the resets below, so the previously
        // active tab's plain icon gets its bounce. Moving them after the resets would skip that
        // bounce.
        if (activity.selectTab1.getVisibility() == View.VISIBLE) {
            activity.blurImageNoText.startAnimation(activity.jumpAnimation4);
        }
        if (activity.selectTab2.getVisibility() == View.VISIBLE) {
            activity.backgroundImageNoText.startAnimation(activity.jumpAnimation4);
        }
        if (activity.selectTab3.getVisibility() == View.VISIBLE) {
            activity.overlayImageNoText.startAnimation(activity.jumpAnimation4);
        }
        if (activity.selectTab4.getVisibility() == View.VISIBLE) {
            activity.stickerImageNoText.startAnimation(activity.jumpAnimation5);
        }
        // The mirror tab's labelled icon bounces on every click, whatever tab was selected before.
        activity.mirrorImageWithText.startAnimation(activity.jumpAnimation1);
        activity.unselectTab0.setVisibility(View.GONE);
        activity.selectTab0.setVisibility(View.VISIBLE);
        activity.mirrorCard.setVisibility(View.VISIBLE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.GONE);
        activity.blurSeekBar.setVisibility(View.GONE);
        activity.unselectTab1.setVisibility(View.VISIBLE);
        activity.unselectTab2.setVisibility(View.VISIBLE);
        activity.unselectTab3.setVisibility(View.VISIBLE);
        activity.unselectTab4.setVisibility(View.VISIBLE);
        activity.selectTab1.setVisibility(View.GONE);
        activity.selectTab2.setVisibility(View.GONE);
        activity.selectTab3.setVisibility(View.GONE);
        activity.selectTab4.setVisibility(View.GONE);
        activity.clearStickerFocus();
    }
}
