/*
 * Click handler that makes tab 2 of PhotoMirrorActivity the selected one. It bounces the plain
 * icon of whichever tab was selected before and always bounces tab 2's labelled icon. It hides the
 * item grid, back button, blur seek bar and mirror card, then shows the category grid filled by
 * loadMirrorOptions. Finally it marks tabs 0, 1, 3 and 4 unselected and clears sticker focus.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class MirrorMenuClickListener2 implements View.OnClickListener {
    final PhotoMirrorActivity activity;

    MirrorMenuClickListener2(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // These checks read visibility before any tab state changes below, so they find the
        // previously selected tab. Moved after the resets, they would find none selected.
        if (activity.selectTab0.getVisibility() == View.VISIBLE) {
            activity.mirrorImageNoText.startAnimation(activity.jumpAnimation1);
        }
        if (activity.selectTab1.getVisibility() == View.VISIBLE) {
            activity.blurImageNoText.startAnimation(activity.jumpAnimation2);
        }

        if (activity.selectTab3.getVisibility() == View.VISIBLE) {
            activity.overlayImageNoText.startAnimation(activity.jumpAnimation4);
        }
        if (activity.selectTab4.getVisibility() == View.VISIBLE) {
            activity.stickerImageNoText.startAnimation(activity.jumpAnimation5);
        }
        // Runs unconditionally, so tab 2's icon bounces even when tab 2 was already selected.
        activity.backgroundImageWithText.startAnimation(activity.jumpAnimation3);


        // Tab 2 switches to its selected view here. The other four are reset further down, after
        // the category grid is reloaded.
        activity.unselectTab2.setVisibility(View.GONE);
        activity.selectTab2.setVisibility(View.VISIBLE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.blurSeekBar.setVisibility(View.GONE);
        activity.mirrorCard.setVisibility(View.GONE);
        // The category grid is shown before loadMirrorOptions runs, so it appears even while it is
        // being refilled.
        activity.categoryGrid.setVisibility(View.VISIBLE);
        activity.loadMirrorOptions();

        activity.unselectTab0.setVisibility(View.VISIBLE);
        activity.unselectTab1.setVisibility(View.VISIBLE);
        activity.unselectTab3.setVisibility(View.VISIBLE);
        activity.unselectTab4.setVisibility(View.VISIBLE);


        activity.selectTab0.setVisibility(View.GONE);
        activity.selectTab1.setVisibility(View.GONE);
        activity.selectTab3.setVisibility(View.GONE);
        activity.selectTab4.setVisibility(View.GONE);

        activity.clearStickerFocus();
    }
}
