package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Click handler that makes tab 4 of PhotoMirrorActivity the selected one. Unlike the handlers for
 * tabs 2 and 3, it starts tab 4's labelled-icon bounce first and then bounces the plain icon of
 * whichever other tab was selected. It hides the item grid, back button, mirror card and blur seek
 * bar and shows the category grid filled by loadOverlayOptions. It then resets tabs 0 to 3 and
 * clears sticker focus.
 */
class MirrorToolbarClickListener2 implements View.OnClickListener {
    final PhotoMirrorActivity activity;

    MirrorToolbarClickListener2(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Starting this bounce first does not change what the checks below see, because it touches
        // no tab visibility.
        activity.stickerImageWithText.startAnimation(activity.jumpAnimation5);

        // The selected-tab checks still run before any tab visibility changes, so they see the
        // previous selection.
        if (activity.selectTab0.getVisibility() == View.VISIBLE) {
            activity.mirrorImageNoText.startAnimation(activity.jumpAnimation1);
        }
        if (activity.selectTab1.getVisibility() == View.VISIBLE) {
            activity.blurImageNoText.startAnimation(activity.jumpAnimation2);
        }

        if (activity.selectTab2.getVisibility() == View.VISIBLE) {
            activity.backgroundImageNoText.startAnimation(activity.jumpAnimation3);
        }
        if (activity.selectTab3.getVisibility() == View.VISIBLE) {
            activity.overlayImageNoText.startAnimation(activity.jumpAnimation4);
        }


        // Tab 4's own pair is switched before the grids change. The other four tabs are reset
        // afterwards.
        activity.unselectTab4.setVisibility(View.GONE);
        activity.selectTab4.setVisibility(View.VISIBLE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.mirrorCard.setVisibility(View.GONE);
        activity.blurSeekBar.setVisibility(View.GONE);
        activity.categoryGrid.setVisibility(View.VISIBLE);
        // The category grid is made visible before it is refilled, so a tap on this tab always
        // closes an open item grid.
        activity.loadOverlayOptions();

        activity.unselectTab0.setVisibility(View.VISIBLE);
        activity.unselectTab1.setVisibility(View.VISIBLE);
        activity.unselectTab2.setVisibility(View.VISIBLE);
        activity.unselectTab3.setVisibility(View.VISIBLE);

        activity.selectTab0.setVisibility(View.GONE);
        activity.selectTab1.setVisibility(View.GONE);
        activity.selectTab2.setVisibility(View.GONE);
        activity.selectTab3.setVisibility(View.GONE);

        activity.clearStickerFocus();
    }
}
