/*
 * Click handler that takes PhotoMirrorActivity from its item list back to its category list. It
 * checks tabs 2, 3 and 4 in that order and acts only on the first one visible: it hides itemGrid
 * and backButton, shows categoryGrid and reloads that tab's mirror, blur or overlay options. If
 * none of the three tabs is visible, the click changes nothing.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.view.View;

class PhotoMirrorModeListener implements View.OnClickListener{
    final PhotoMirrorActivity activity;
    PhotoMirrorModeListener(PhotoMirrorActivity activity){this.activity=activity;}

    @Override
    public void onClick(View v) {
        if(activity.selectTab2.getVisibility() == View.VISIBLE)
        {
            activity.itemGrid.setVisibility(View.GONE);
            activity.backButton.setVisibility(View.GONE);
            activity.categoryGrid.setVisibility(View.VISIBLE);
            activity.loadMirrorOptions();
        }
        else if(activity.selectTab3.getVisibility() == View.VISIBLE)
        {
            activity.itemGrid.setVisibility(View.GONE);
            activity.backButton.setVisibility(View.GONE);
            activity.categoryGrid.setVisibility(View.VISIBLE);
            activity.loadBlurOptions();
        }
        else if(activity.selectTab4.getVisibility() == View.VISIBLE)
        {
            activity.itemGrid.setVisibility(View.GONE);
            activity.backButton.setVisibility(View.GONE);
            activity.categoryGrid.setVisibility(View.VISIBLE);
            activity.loadOverlayOptions();
        }
    }
}
