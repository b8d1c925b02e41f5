/*
 * When the owner's animation ends, resets all five tabs of the owner's activity to their
 * unselected look. If both grids were visible, it also closes the item grid and its back button.
 * Finally it opens the gallery and clears sticker focus.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;
import android.view.animation.Animation;

class MirrorAnimEndListener implements Animation.AnimationListener {
  final MirrorAnimClickListener owner;
  
  MirrorAnimEndListener(MirrorAnimClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationStart(Animation animation) {

  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The grid swap runs only when both grids are visible at once. If only the item grid is
    // showing, it stays open.
    if (owner.activity.itemGrid.getVisibility() == View.VISIBLE && owner.activity.categoryGrid.getVisibility() == View.VISIBLE) {
      owner.activity.itemGrid.setVisibility(View.GONE);
      owner.activity.backButton.setVisibility(View.GONE);
      owner.activity.categoryGrid.setVisibility(View.VISIBLE);
    }
    // Each tab has an unselected and a selected view. Showing the first and hiding the second
    // leaves no tab highlighted.
    owner.activity.unselectTab0.setVisibility(View.VISIBLE);
    owner.activity.unselectTab2.setVisibility(View.VISIBLE);
    owner.activity.unselectTab3.setVisibility(View.VISIBLE);
    owner.activity.unselectTab1.setVisibility(View.VISIBLE);
    owner.activity.unselectTab4.setVisibility(View.VISIBLE);


    owner.activity.selectTab0.setVisibility(View.GONE);
    owner.activity.selectTab2.setVisibility(View.GONE);
    owner.activity.selectTab3.setVisibility(View.GONE);
    owner.activity.selectTab1.setVisibility(View.GONE);
    owner.activity.selectTab4.setVisibility(View.GONE);
    // Called from onAnimationEnd, so the gallery opens only after the animation has played
    // through.
    owner.activity.openGallery();
    owner.activity.clearStickerFocus();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }
}
