/*
 * Leaves tab 4 in PhotoMirrorActivity. It bounces tab 4's plain icon, marks all six tabs 0 to 5
 * unselected, and hides the mirror card, item grid, category grid and back button.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

// 미러 패널 클릭 리스너 클래스
class MirrorPanelClickListener implements View.OnClickListener {

    final PhotoMirrorActivity activity;

    // 생성자
    MirrorPanelClickListener(PhotoMirrorActivity photoMirrorActivity) {
        this.activity = photoMirrorActivity;
    }

    @Override
    public void onClick(View view) {
        activity.stickerImageNoText.startAnimation(activity.jumpAnimation5);
        // Only tab 4's selected view is hidden here; the selected views of tabs 0 to 3 keep
        // whatever visibility they had.
        activity.selectTab4.setVisibility(View.GONE);
        activity.unselectTab0.setVisibility(View.VISIBLE);
        activity.unselectTab1.setVisibility(View.VISIBLE);
        activity.unselectTab2.setVisibility(View.VISIBLE);
        activity.unselectTab3.setVisibility(View.VISIBLE);
        activity.unselectTab4.setVisibility(View.VISIBLE);
        activity.unselectTab5.setVisibility(View.VISIBLE);
        activity.mirrorCard.setVisibility(View.GONE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.GONE);
    }
}
