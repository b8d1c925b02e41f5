package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

/**
 * Click handler that makes tab 3 of PhotoMirrorActivity the selected one. It bounces the plain
 * icon of the previously selected tab and always bounces tab 3's labelled icon. It hides the
 * mirror card, item grid, back button and blur seek bar, then shows the category grid refilled by
 * loadBlurOptions. It ends by resetting tabs 0, 1, 2 and 4 to unselected and clearing sticker
 * focus.
 */
class MirrorTabClickListener implements View.OnClickListener {
    final PhotoMirrorActivity activity;

    MirrorTabClickListener(PhotoMirrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // These visibility reads must come before the resets below. Otherwise no previous
        // selection would be found and no old icon would bounce.
        if (activity.selectTab0.getVisibility() == View.VISIBLE) {
            activity.mirrorImageNoText.startAnimation(activity.jumpAnimation1);
        }
        if (activity.selectTab1.getVisibility() == View.VISIBLE) {
            activity.blurImageNoText.startAnimation(activity.jumpAnimation2);
        }
        if (activity.selectTab2.getVisibility() == View.VISIBLE) {
            activity.backgroundImageNoText.startAnimation(activity.jumpAnimation3);
        }

        if (activity.selectTab4.getVisibility() == View.VISIBLE) {
            activity.stickerImageNoText.startAnimation(activity.jumpAnimation5);
        }


        // Always started, whether or not tab 3 was selected already.
        activity.overlayImageWithText.startAnimation(activity.jumpAnimation4);

        // Only tab 3's own pair is switched here. The other four tabs are reset after the grid
        // change.
        activity.unselectTab3.setVisibility(View.GONE);
        activity.selectTab3.setVisibility(View.VISIBLE);
        activity.mirrorCard.setVisibility(View.GONE);
        activity.itemGrid.setVisibility(View.GONE);
        activity.backButton.setVisibility(View.GONE);
        activity.blurSeekBar.setVisibility(View.GONE);
        // Leaves the category grid visible and the item grid hidden, so any open item list closes
        // when this tab is picked.
        activity.categoryGrid.setVisibility(View.VISIBLE);
        activity.loadBlurOptions();

        activity.unselectTab0.setVisibility(View.VISIBLE);
        activity.unselectTab1.setVisibility(View.VISIBLE);
        activity.unselectTab2.setVisibility(View.VISIBLE);
        activity.unselectTab4.setVisibility(View.VISIBLE);


        activity.selectTab0.setVisibility(View.GONE);
        activity.selectTab1.setVisibility(View.GONE);
        activity.selectTab2.setVisibility(View.GONE);
        activity.selectTab4.setVisibility(View.GONE);

        activity.clearStickerFocus();
    }
}
